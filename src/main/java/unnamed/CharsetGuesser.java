/*
 * Guesses which charset a byte sample is encoded in. guessEncoding first checks byte-order marks
 * and whether the bytes decode cleanly as UTF-8. If not, guessFromCandidates decodes the bytes
 * strictly with each charset in a fixed candidate list, scores the resulting non-ASCII characters
 * against the scripts that charset should produce, and keeps the best average above a floor.
 * candidatesForLocale supplies the preferred charsets that order the candidates. guessFileEncoding
 * feeds up to 64 KiB of a file plus a detector hint into guessEncoding, and guessLegacyEncoding
 * runs the same scoring over DOS-oriented candidates with no hint.
 */
package unnamed;

import kotlin.io.CloseableKt;

import arr.pdfreader.documentreader.other.thirdpart.mozilla.intl.chardet.CharsetDetector;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CharsetGuesser {
    /**
     * Candidates for guessEncoding, eight in all: each ItemGroup pairs a charset name with the
     * script groups whose characters count in its favour during scoring.
     */
    public static final List asianCandidates = ListUtils.listOf(new ItemGroup[]{new ItemGroup("GB18030", new ScriptGroup[]{ScriptGroup.HAN}), new ItemGroup("Big5", new ScriptGroup[]{ScriptGroup.HAN}), new ItemGroup("EUC-KR", new ScriptGroup[]{ScriptGroup.HANGUL, ScriptGroup.HAN}), new ItemGroup("Shift_JIS", new ScriptGroup[]{ScriptGroup.KANA, ScriptGroup.HAN}), new ItemGroup("EUC-JP", new ScriptGroup[]{ScriptGroup.KANA, ScriptGroup.HAN}), new ItemGroup("windows-1251", new ScriptGroup[]{ScriptGroup.CYRILLIC}), new ItemGroup("windows-1256", new ScriptGroup[]{ScriptGroup.ARABIC}), new ItemGroup("windows-1252", new ScriptGroup[]{ScriptGroup.LATIN1})});

    /**
     * Candidates for guessLegacyEncoding, also eight. Compared with asianCandidates it adds
     * x-windows-949, uses IBM866 and IBM437 in place of windows-1251 and windows-1252, and has no
     * EUC-JP entry.
     */
    public static final List extendedCandidates = ListUtils.listOf(new ItemGroup[]{new ItemGroup("GB18030", new ScriptGroup[]{ScriptGroup.HAN}), new ItemGroup("Big5", new ScriptGroup[]{ScriptGroup.HAN}), new ItemGroup("x-windows-949", new ScriptGroup[]{ScriptGroup.HANGUL, ScriptGroup.HAN}), new ItemGroup("EUC-KR", new ScriptGroup[]{ScriptGroup.HANGUL, ScriptGroup.HAN}), new ItemGroup("Shift_JIS", new ScriptGroup[]{ScriptGroup.KANA, ScriptGroup.HAN}), new ItemGroup("IBM866", new ScriptGroup[]{ScriptGroup.CYRILLIC}), new ItemGroup("windows-1256", new ScriptGroup[]{ScriptGroup.ARABIC}), new ItemGroup("IBM437", new ScriptGroup[]{ScriptGroup.LATIN1})});
    /**
     * Han characters that earn the full 1.0 for a HAN candidate; any other character in the U+4E00
     * to U+9FFF range earns only 0.15.
     */
    public static final Set commonHanChars = StringUtils.toCharSet("\u7684\u4e00\u662f\u4e0d\u4e86\u4eba\u6211\u5728\u6709\u4ed6\u8fd9\u4e2d\u5927\u6765\u4e0a\u56fd\u4e2a\u5230\u8bf4\u4eec\u4e3a\u5b50\u548c\u4f60\u5730\u51fa\u9053\u4e5f\u65f6\u5e74\u5f97\u5c31\u90a3\u8981\u4e0b\u4ee5\u751f\u4f1a\u81ea\u7740\u53bb\u4e4b\u8fc7\u5bb6\u5b66\u5bf9\u53ef\u5979\u91cc\u540e\u5c0f\u4e48\u5fc3\u591a\u5929\u800c\u80fd\u597d\u90fd\u7136\u6ca1\u65e5\u4e8e\u8d77\u8fd8\u53d1\u6210\u4e8b\u53ea\u4f5c\u5f53\u60f3\u770b\u6587\u65e0\u5f00\u624b\u5341\u7528\u4e3b\u884c\u65b9\u53c8\u5982\u524d\u6240\u672c\u89c1\u7ecf\u5934\u9762\u516c\u540c\u4e09\u5df2\u8001\u4ece\u52a8\u4e24\u957f\u77e5\u6c11\u6837\u73b0\u5206\u5c06\u5916\u4f46\u8eab\u4e9b\u4e0e\u9ad8\u610f\u8fdb\u628a\u6cd5\u6b64\u5b9e\u56de\u4e8c\u7406\u7f8e\u70b9\u6708\u660e\u5176\u79cd\u58f0\u5168\u5de5\u5df1\u8bdd\u513f\u8005\u5411\u60c5\u90e8\u6b63\u540d\u5b9a\u5973\u95ee\u529b\u673a\u7ed9\u7b49\u51e0\u5f88\u4e1a\u6700\u95f4\u65b0\u4ec0\u6253\u4fbf\u4f4d\u56e0\u91cd\u88ab\u8d70\u7535\u56db\u7b2c\u95e8\u76f8\u6b21\u4e1c\u653f\u6d77\u53e3\u4f7f\u6559\u897f\u518d\u5e73\u771f\u542c\u4e16\u6c14\u4fe1\u5317\u5c11\u5173\u5e76\u5185\u52a0\u5316\u7531\u5374\u4ee3\u519b\u4ea7\u5165\u5148\u5c71\u4e94\u592a\u6c34\u4e07\u5e02\u773c\u4f53\u522b\u5904\u603b\u624d\u573a\u5e08\u4e66\u6bd4\u4f4f\u5458\u4e5d\u7b11\u6027\u901a\u76ee\u534e\u62a5\u7acb\u9a6c\u547d\u5f20\u6d3b\u96be\u795e\u6570\u4ef6\u5b89\u8868\u539f\u8f66\u767d\u5e94\u8def\u671f\u53eb\u6b7b\u5e38\u63d0\u611f\u91d1\u4f55\u66f4\u53cd\u5408\u653e\u505a\u7cfb\u8ba1\u6216\u53f8\u5229\u53d7\u5149\u738b\u679c\u4eb2\u754c\u53ca\u4eca\u4eac\u52a1\u5236\u89e3\u5404\u4efb\u81f3\u6e05\u7269\u53f0\u8c61\u8bb0\u8fb9\u5171\u98ce\u6218\u5e72\u63a5\u5b83\u8bb8\u516b\u7279\u89c9\u671b\u76f4\u670d\u6bdb\u6797\u9898\u5efa\u5357\u5ea6\u7edf\u8272\u5b57\u8bf7\u4ea4\u7231\u8ba9\u8ba4\u7b97\u8bba\u767e\u5403\u4e49\u79d1\u600e\u5143\u793e\u672f\u7ed3\u516d\u529f\u6307\u601d\u975e\u6d41\u6bcf\u9752\u7ba1\u592b\u8fde\u8fdc\u8d44\u961f\u8ddf\u5e26\u82b1\u5feb\u6761\u9662\u53d8\u8054\u8a00\u6743\u5f80\u5c55\u8be5\u9886\u4f20\u8fd1\u7559\u7ea2\u6cbb\u51b3\u5468\u4fdd\u8fbe\u529e\u8fd0\u6b66\u534a\u5019\u4e03\u5fc5\u57ce\u7236\u5f3a\u6b65\u5b8c\u9769\u6df1\u533a\u5373\u6c42\u54c1\u58eb\u8f6c\u91cf\u7a7a\u751a\u4f17\u6280\u8f7b\u7a0b\u544a\u6c5f\u8bed\u82f1\u57fa\u6d3e\u6ee1\u5f0f\u674e\u606f\u5199\u5462\u8bc6\u6781\u4ee4\u9ec4\u5fb7\u6536\u8138\u94b1\u515a\u5012\u672a\u6301\u53d6\u8bbe\u59cb\u7248\u53cc\u5386\u8d8a\u53f2\u5546\u5343\u7247\u5bb9\u7814\u50cf\u627e\u53cb\u5b69\u7ad9\u5e7f\u6539\u8bae\u5f62\u59d4\u65e9\u623f\u97f3\u706b\u9645\u5219\u9996\u5355\u636e\u5bfc\u5f71\u5931\u62ff\u7f51\u9999\u4f3c\u65af\u4e13\u77f3\u82e5\u5175\u5f1f\u8c01\u6821\u8bfb\u5fd7\u98de\u89c2\u4e89\u7a76\u5305\u7ec4\u9020\u843d\u89c6\u6d4e\u559c\u79bb\u867d\u5750\u96c6\u7f16\u5b9d\u8c08\u5e9c\u62c9\u9ed1\u4e14\u968f\u683c\u5c3d\u8bb2\u5e03\u6740\u5fae\u6015\u6bcd\u8c03\u5c40\u6839\u66fe\u51c6\u56e2\u6bb5\u7ec8\u4e50\u5207\u7ea7\u514b\u7cbe\u54ea\u5b98\u793a\u51b7\u57df\u517b\u7167\u53c2\u70ed\u4e3e\u6545\u7ea6\u80e1\u5b81\u6309\u575a\u7ee7\u7968\u7a0e\u989d\u6838\u8d22\u8c22\u652f\u914d\u4f4d\u7f6e\u6392\u67e5\u8054\u7cfb\u90e8\u95e8\u6708\u5e95\u63d0\u4ea4\u603b\u7ed3\u8ba1\u5212\u7535\u5b50\u53d1\u7968\u91d1\u989d\u8bf7\u5404\u4f4d\u540c\u4e8b\u6839\u636e\u516c\u53f8\u5e74\u5ea6\u5de5\u4f5c\u5b89\u6392\u73b0\u5c06\u6709\u5173\u4e8b\u9879\u901a\u77e5\u5982\u4e0b\u7591\u95ee\u53ca\u65f6\u8d22\u52a1\u8c22\u8c22\u5927\u5bb6\u7684\u652f\u6301\u4e0e\u914d\u5408\u9019\u5011\u570b\u500b\u4f86\u8aaa\u6642\u70ba\u6703\u904e\u5c0d\u5f8c\u9ebc\u8207\u9ede\u52d5\u5169\u9577\u6a23\u73fe\u5c07\u9032\u5be6\u767c\u7576\u8a71\u5152\u9084\u7a2e\u5167\u9ad4\u5225\u8655\u7e3d\u5e2b\u66f8\u54e1\u9322\u9ee8\u554f\u984c\u958b\u95dc\u9580\u8eca\u99ac\u6771\u96fb\u6703\u8b70\u898b\u807d\u8b80\u5beb\u5b78\u7fd2\u7d93\u6fdf\u50f9\u6b77\u8b8a\u5340\u61c9\u5f9e\u7121\u7d71\u8a08\u5283\u52d9\u8fa6\u9054\u904b\u55ae\u64da\u806f\u4fc2\u7d61\u8b1d\u8acb\u64da\u689d\u8a72\u9818\u50b3\u986f\u9ad4\u9a57\u8077\u6b0a\u8b77\u9078\u8209\u74b0\u5883\u6a19\u6e96\u8cea\u5340\u57df\u6578\u64da\u88fd\u8ad6\u8a2d\u8a08\u7db2\u7d61\u85dd\u8853\u91ab\u7642\u5831\u5c0e\u6230\u722d\u52dd\u6557\u9678\u968a\u5ee3\u5834\u908a\u967d\u9670\u6eab\u969b\u6b61\u6a02\u9418\u982d\u8166\u8996\u89ba\u78ba\u8a8d\u7e3d\u7d50\u71df\u696d\u984d\u7a05\u865f\u78bc\u8ca1\u7522\u696d\u52d9\u8cc7\u8a0a\u7d1a\u5225\u7dda\u689d\u5340\u9593\u985e\u5225\u8a55\u50f9\u96e3\u984c\u89c0\u9ede\u7bc0\u76ee\u8208\u8da3\u50c5\u65bc\u9808\u8b93\u4e26\u4ed4\u7d30\u6838\u5c0d\u7d71\u4e00\u7de8\u865f\u4f9d\u64da\u540c\u4ec1\u8a08\u756b\u806f\u7e6b\u611f\u8b1d\u5927\u5bb6\u652f\u6301\u914d\u5408\u5e74\u5ea6\u5de5\u4f5c\u5b89\u6392\u73fe\u5c07\u6709\u95dc\u4e8b\u9805\u901a\u77e5\u5982\u4e0b\u8acb\u5404\u90e8\u9580\u672c\u6708\u5e95\u524d\u63d0\u4ea4\u7e3d\u7d50\u8207\u4e0b\u4e00\u4f1a\u793e\u6642\u9593\u79c1\u4eca\u4f55\u4e8b\u524d\u5f8c\u898b\u8a00\u751f\u5b66\u6821\u6771\u4eac\u90fd\u672c\u90e8\u9577\u5206\u5186\u7530\u5c71\u5ddd\u5148\u8a71\u958b\u59cb\u8cc7\u6599\u78ba\u8a8d\u5f53\u660e\u70b9\u7dcf\u52d9\u554f\u5408\u8b70\u7a0b\u5ba4\u5348\u69d8\u6765\u6708\u65e5\u7a0b\u77e5\u5185\u5bb9\u6301\u4e0d\u9001\u5074\u6c17\u6301\u99c5\u8fbc\u6e08\u6255\u5c4a\u7533\u8fbc\u53d7\u4ed8\u756a\u53f7\u96fb\u8a71\u9023\u7d61\u62c5\u5f53\u78ba\u8a8d\u5909\u66f4\u4e88\u5b9a\u767a\u8868\u7d50\u679c\u5fc5\u8981\u5bfe\u5fdc\u554f\u984c\u5834\u5408\u4ee5\u4e0a\u4ee5\u4e0b\u65b9\u6cd5\u5229\u7528\u901a\u77e5\u6848\u5185\u65e5\u6708\u706b\u6c34\u6728\u91d1\u571f\u5e74\u9031\u66dc\u6bce\u671d\u663c\u591c\u6625\u590f\u79cb\u51ac\u4e0a\u4e0b\u5de6\u53f3\u4e2d\u5916\u5185\u524d\u5f8c\u6771\u897f\u5357\u5317");
    /**
     * Hangul syllables that earn 1.0 for a HANGUL candidate; other syllables in U+AC00 to U+D7A3
     * earn 0.3.
     */
    public static final Set commonHangulChars = StringUtils.toCharSet("\uc774\ub2e4\ub294\uc758\uc5d0\uc744\ub97c\ud558\uace0\uac00\uc9c0\ub85c\ud55c\uc11c\uae30\uc0ac\ub3c4\uc218\ub9ac\ub300\uc5b4\uc778\uc790\uc77c\ub098\ub2c8\uc73c\uc544\uc2dc\uc815\ub4e4\ud574\uac83\uc788\ubcf4\ubd80\uc8fc\uc804\uadf8\uc81c\uc6b0\ub77c\uac8c\uba74\uc801\ub9cc\uc704\uc694\uad6d\uc0c1\uc640\uc5ec\uacfc\uae4c\ub0b4\uc6a9\ud559\uc6d0\uacf5\ubb38\uc18c\uc7a5\uc624\uc870\uc131\uc2e4\uc2e0\ubb34\uc5f0\ub3d9\uad00\uacbd\uc911\ubc1c\ud654\uc138\ud569\ud6c4\ucd9c\ud68c\ube44\uc720\ubbf8\uac04\uc548\ubc18\ubb3c\ubc14\ub4dc\uc800\uad6c\uac70\uac1c\uc5c6\uc74c\ud588\uc5c8\uc9c0\uae08\ub9d0\uc0dd\uac01\ub54c\ubb38\uc0ac\ub78c\ub4e4\uc6b0\ub9ac\ub610\ud55c\ubaa8\ub4e0\uadf8\ub9ac\uace0\ud558\uc9c0\ub9cc\uadf8\ub798\uc11c\ub418\uc5b4\ud558\uc5ec\uac19\uc740\ub9ce\uc740\ub2e4\ub978\uc5b4\ub5a4\uc774\ub7f0\uadf8\ub7f0\uc800\ub7f0\uc5ec\uae30\uac70\uae30\ubb34\uc5c7\uc5b4\ub514\uc5b8\uc81c\uc65c\uc5b4\ub5bb\uac8c\ub204\uad6c\uc815\ubd80\uad6d\ubbfc\uc548\uc804\ud589\ubcf5\uc704\ud558\uc5ec\ub2e4\uc591\ucc45\uc2dc\ud589\uc2b5\ub2c8\ubb38\uc11c\ud559\uad50\uc740\ud589\uc5d0\uc11c\uc0ac\uc6a9\uc2e0\uccad\uc591\uc2dd\ub300\uc548\ub0b4\uc778\uc131\uba85\uc8fc\uc18c\uc5f0\ub77d\ucc98\ud655\ud558\uac8c\uae30\uc7ac\uc57c\uba70\uc81c\ucd9c\ud55c\ub9e4\uc6d4\ub9d0\uc77c\uae4c\uc785\ub2c8\ub2e4\uc758\uc0ac\ud56d\uc788\uc73c\uba74\ub2f4\ub2f9\ubd80\uc11c\uc8fc\ubc14\ub78d\ud68c\ub294\ub0b4\uc77c\uc624\uc804\uc5f4\uc2dc\uc791\ud569\ub2c8\ub8cc\ubbf8\ub9ac\uc900\ube44\ud574\uc138\uc694\uac00\uac01\uac04\uac08\uac10\uac15\uac1c\uac70\uac74\uac78\uac80\uac83\uac8c\uaca0\uacb0\uacbd\uacc4\uace0\uacf5\uacfc\uad00\uad11\uad50\uad6c\uad6d\uad70\uad8c\uaddc\uadf8\uadfc\uae00\uae08\uae30\uae38\uae40\uae4c\uaed8\uaf2d\ub098\ub0a0\ub0a8\ub0b4\ub108\ub118\ub124\ub140\ub144\ub178\ub193\ub204\ub294\ub298\ub2a5\ub2c8\ub2e4\ub2e8\ub2ec\ub2f4\ub2f9\ub300\ub354\ub370\ub3c4\ub3c5\ub3cc\ub3d9\ub418\ub41c\ub420\ub450\ub4dc\ub4e0\ub4e4\ub4ef\ub4f1\ub514\ub530\ub54c\ub610\ub73b\ub77c\ub78c\ub791\ub798\ub7b5\ub7c9\ub7ec\ub7fc\ub807\ub808\ub824\ub825\ub828\ub835\ub839\ub840\ub85c\ub85d\ub860\ub8cc\ub8e8\ub958\ub974\ub97c\ub984\ub9ac\ub9b0\ub9bc\ub9bd\ub9c8\ub9cc\ub9ce\ub9d0\ub9de\ub9e4\uba38\uba39\uba54\uba70\uba74\uba85\ubaa8\ubaa9\ubab8\ubabb\ubb34\ubb38\ubb3c\ubbf8\ubbfc\ubc14\ubc18\ubc1b\ubc1c\ubc29\ubc30\ubc31\ubc88\ubc8c\ubc94\ubc95\ubcc0\ubcc4\ubcd1\ubcf4\ubcf5\ubcf8\ubd80\ubd81\ubd84\ubd88\ube44\ube60\uc0ac\uc0b0\uc0b4\uc0bc\uc0c1\uc0c8\uc0dd\uc11c\uc11d\uc120\uc124\uc131\uc138\uc18c\uc18d\uc190\uc218\uc21c\uc220\uc2a4\uc2b5\uc2b9\uc2dc\uc2dd\uc2e0\uc2e4\uc2ec\uc2ed\uc544\uc548\uc54a\uc54c\uc55e\uc560\uc57c\uc57d\uc591\uc5b4\uc5b8\uc5bc\uc5c5\uc5c6\uc5c8\uc5d0\uc5ec\uc5ed\uc5f0\uc5f4\uc601\uc608\uc624\uc628\uc62c\uc640\uc644\uc654\uc678\uc694\uc6b0\uc6b4\uc6b8\uc6d0\uc6d4\uc704\uc720\uc73c\uc740\uc744\uc74c\uc751\uc758\uc774\uc775\uc778\uc77c\uc784\uc785\uc788\uc790\uc791\uc794\uc7a5\uc7ac\uc800\uc801\uc804\uc810\uc815\uc81c\uc870\uc871\uc874\uc885\uc8fc\uc8fd\uc900\uc911\uc988\uc989\uc99d\uc9c0\uc9c1\uc9c4\uc9c8\uc9d1\ucc28\ucc3e\ucc98\ucc9c\ucca0\uccad\uccb4\ucd08\ucd5c\ucd94\ucd95\ucd9c\ucda9\uce58\uce5c\uce59\uce74\ucee4\ucee8\ucf54\ud06c\ud0a4\ud0c0\ud0dc\ud130\ud14c\ud1a0\ud1b5\ud2b8\ud2b9\ud30c\ud310\ud3b8\ud3c9\ud3ec\ud45c\ud488\ud504\ud53c\ud558\ud559\ud55c\ud560\ud568\ud569\ud574\ud588\ud589\ud5a5\ud5c8\ud604\ud615\ud638\ud654\ud655\ud658\ud65c\ud68c\ud6a8\ud6c4\ud788");
    /**
     * Cyrillic letters worth 1.0 for a CYRILLIC candidate; other letters in the block score 0.4 if
     * lowercase and 0.5 otherwise.
     */
    public static final Set commonCyrillicChars = StringUtils.toCharSet("\u043e\u0435\u0430\u0438\u043d\u0442\u0441\u0440\u0432\u043b\u043a\u043c\u0434\u043f\u0443\u044f\u044b\u044c\u0433\u0437\u0431\u0447\u0439\u0445\u0436\u0448\u044e\u0446\u0449\u044d\u0444\u044a\u0451\u0456\u0457\u0454\u0491");
    /**
     * Arabic-block characters worth 1.0 for an ARABIC candidate; other characters in the block
     * score 0.4, except the combining marks handled separately.
     */
    public static final Set commonArabicChars = StringUtils.toCharSet("\u0627\u0644\u064a\u0645\u0648\u0646\u0647\u0631\u0629\u0628\u0639\u062a\u062f\u0641\u0643\u0633\u0642\u062d\u062c\u0649\u0621\u0623\u0625\u0622\u0634\u0635\u0637\u0636\u0630\u062b\u062e\u063a\u0638\u0626\u0624\u067e\u0686\u06af\u06a9\u06cc");
    /**
     * Accented Latin letters worth 1.0 for a LATIN1 candidate; other characters from U+00C0 to
     * U+00FF score 0.5.
     */
    public static final Set commonLatinChars = StringUtils.toCharSet("\u00e9\u00e8\u00e0\u00e7\u00fc\u00f6\u00e4\u00df\u00f1\u00e1\u00ed\u00f3\u00fa\u00e2\u00ea\u00f4\u00fb\u00eb\u00ef\u0153\u00c9\u00c8\u00c0\u00c7\u00dc\u00d6\u00c4\u00d1");

    /**
     * Returns the candidate whose strict decoding scores highest, or null. The score is the
     * average over non-ASCII characters, plus 0.05 when the candidate matches the declared
     * charset. Candidates that fail to decode are skipped, and the winner must average at least
     * 0.2.
     */
    public static String guessFromCandidates(byte[] bytes, String declared, List preferred, List candidates) {
        double bestScore = Double.NEGATIVE_INFINITY;
        String best = null;
        // The order comes from a comparator built from the preferred names. Because a later
        // candidate must beat the best score by more than 0.0001, this order decides ties.
        for (ItemGroup c : (List<ItemGroup>) IterableUtils.sortedWith(candidates, new ScoreComparator(preferred, (byte) 3))) {
            // A null result means the charset is unknown or the bytes contain sequences it reports
            // as malformed or unmappable, so the candidate is ruled out entirely.
            String decoded = decodeStrict(c.name, bytes);
            if (decoded == null) continue;
            Set items = CollectionUtils2.toSet(c.items);
            int nonAscii = 0;
            double sum = 0.0;
            int length = decoded.length();
            for (int i = 0; i < length; ++i) {
                char ch = decoded.charAt(i);
                // ASCII and U+FFFD are skipped, so they neither raise nor lower the average and
                // are not counted in the divisor.
                if (ch < 0x80 || ch == '\uFFFD') continue;
                ++nonAscii;
                double s = 0.5;
                // General punctuation, CJK symbols, some fullwidth punctuation, the no-break
                // space, guillemets, Arabic comma, semicolon and question mark, the middle dot and
                // the numero sign all keep the neutral 0.5 whatever the candidate.
                if ('\u2000' <= ch && ch < '\u2070' || ('\u3000' <= ch && ch < '\u3040') || ('\uFF00' <= ch && ch < '\uFF10') || ('\uFF1A' <= ch && ch < '\uFF21') || ch == '\u00A0' || ch == '\u00AB' || ch == '\u00BB' || ch == '\u060C' || ch == '\u061F' || ch == '\u061B' || ch == '\u00B7' || ch == '\u2116') {
                    // punctuation, stays neutral
                } else if ('\u3040' <= ch && ch < '\u3100') {
                    // Hiragana and katakana reward only candidates carrying KANA; any other
                    // candidate is penalised by -0.5.
                    s = items.contains(ScriptGroup.KANA) ? 1.0 : -0.5;
                } else if ('\u4E00' <= ch && ch < '\uA000') {
                    // Worked example for a HAN candidate: two common Han characters (1.0 each),
                    // one rare one (0.15) and one fullwidth punctuation mark (0.5) give a sum of
                    // 2.65 over 4 characters, an average of about 0.66.
                    s = items.contains(ScriptGroup.HAN) ? (commonHanChars.contains(Character.valueOf(ch)) ? 1.0 : 0.15) : -0.5;
                } else if ('\uAC00' <= ch && ch < '\uD7A4') {
                    s = items.contains(ScriptGroup.HANGUL) ? (commonHangulChars.contains(Character.valueOf(ch)) ? 1.0 : 0.3) : -0.5;
                } else if ('\u0400' <= ch && ch < '\u0500') {
                    s = items.contains(ScriptGroup.CYRILLIC) ? (commonCyrillicChars.contains(Character.valueOf(ch)) ? 1.0 : (Character.isLowerCase(ch) ? 0.4 : 0.5)) : -0.5;
                } else if ('\u0600' <= ch && ch < '\u0700') {
                    // The combining marks U+064B to U+0652 score 0.0, so vowel marks neither help
                    // nor hurt an Arabic candidate.
                    s = items.contains(ScriptGroup.ARABIC) ? (commonArabicChars.contains(Character.valueOf(ch)) ? 1.0 : ('\u064B' <= ch && ch < '\u0653' ? 0.0 : 0.4)) : -0.5;
                } else {
                    // This branch catches every non-ASCII character not matched above, including
                    // U+0080 to U+00BF. Only U+00C0 to U+00FF under a LATIN1 candidate avoid the
                    // -0.5 penalty.
                    s = !('\u00C0' <= ch && ch < '\u0100' && items.contains(ScriptGroup.LATIN1)) ? -0.5 : (commonLatinChars.contains(Character.valueOf(ch)) ? 1.0 : 0.5);
                }
                sum += s;
            }
            // With no scorable characters the score is 0.0, which stays below the 0.2 floor unless
            // a declared-charset bonus is added.
            double score = nonAscii == 0 ? 0.0 : sum / (double) nonAscii;
            if (declared != null) {
                // An exact case-insensitive name match earns the bonus without any charset lookup.
                if (declared.equalsIgnoreCase(c.name)) {
                    score += 0.05;
                } else {
                    Charset declaredCharset;
                    try {
                        // An unknown or illegal declared name throws; it is caught and treated as
                        // no hint.
                        declaredCharset = Charset.forName(declared);
                    } catch (Throwable e) {
                        declaredCharset = null;
                    }
                    if (declaredCharset != null) {
                        Charset candidateCharset;
                        try {
                            candidateCharset = Charset.forName(c.name);
                        } catch (Throwable e) {
                            candidateCharset = null;
                        }
                        // Comparing Charset objects lets an alias of the candidate's name earn the
                        // bonus. A GB18030 candidate also earns it when the declared charset is
                        // GB2312 or GBK.
                        if (candidateCharset != null && (declaredCharset.equals(candidateCharset) || (CharUtils.areEqual(candidateCharset.name(), "GB18030") && CollectionUtils2.toSet(new String[]{"GB2312", "GBK"}).contains(declaredCharset.name())))) {
                            score += 0.05;
                        }
                    }
                }
            }
            // A strict margin means an equal score never displaces an earlier candidate.
            if (score > bestScore + 0.0001) {
                best = c.name;
                bestScore = score;
            }
        }
        // Example: a candidate whose text is all in an unexpected script averages -0.5 and is
        // rejected even when it is the only one that decoded.
        return best != null && bestScore >= 0.2 ? best : null;
    }

    /**
     * Checks in this order: the UTF-8 byte-order mark, the UTF-16LE mark FF FE, the UTF-16BE mark
     * FE FF, pure ASCII, a clean UTF-8 decode, and finally candidate scoring. When all of these
     * give no answer, the declared name is returned if non-null, otherwise UTF-8.
     */
    public static String guessEncoding(byte[] bytes, String declared, Locale locale) {
        int n = bytes.length;
        // Signed bytes -17, -69, -65 are 0xEF 0xBB 0xBF, the UTF-8 byte-order mark; the negated
        // test means everything inside this block handles input without it.
        if (n < 3 || bytes[0] != -17 || bytes[1] != -69 || bytes[2] != -65) {
            if (bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
                return "UTF-16LE";
            }
            if (bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
                return "UTF-16BE";
            }
            // The loop only looks for the first byte at or above 0x80 and returns right there, so
            // its body runs at most once. Input with all bytes below 0x80 falls through to the
            // declared-or-UTF-8 result.
            for (byte by : bytes) {
                if (by >= 0) continue;
                // Strict UTF-8 is tried before any legacy charset, so bytes that happen to form
                // valid UTF-8 are always reported as UTF-8.
                if (decodeStrict("UTF-8", bytes) != null) {
                    return "UTF-8";
                }
                // The declared name is passed on so a candidate matching it gets the small score
                // bonus.
                String guessed = guessFromCandidates(bytes, declared, candidatesForLocale(locale), asianCandidates);
                if (guessed != null) {
                    return guessed;
                }
                return declared != null ? declared : "UTF-8";
            }
            return declared != null ? declared : "UTF-8";
        }
        return "UTF-8";
    }

    /**
     * Like guessEncoding but with no byte-order-mark check and no declared hint. Pure ASCII or
     * valid UTF-8 gives UTF-8, otherwise the best extendedCandidates entry wins, and IBM437 is
     * returned when none scores at least 0.2.
     */
    public static String guessLegacyEncoding(byte[] bytes, Locale locale) {
        for (byte by : bytes) {
            if (by >= 0) continue;
            if (decodeStrict("UTF-8", bytes) != null) {
                return "UTF-8";
            }
            // prefer the DOS code pages over their Windows counterparts
            List<String> localeCandidates = candidatesForLocale(locale);
            ArrayList<String> preferred = new ArrayList<>(CollectionSizes.sizeOrDefault(localeCandidates, 10));
            for (String t : localeCandidates) {
                if (CharUtils.areEqual(t, "windows-1251")) {
                    // The swap also makes the preferred name match a name in extendedCandidates,
                    // which contains IBM866 and x-windows-949 but not windows-1251.
                    t = "IBM866";
                } else if (CharUtils.areEqual(t, "EUC-KR")) {
                    t = "x-windows-949";
                }
                preferred.add(t);
            }
            String guessed = guessFromCandidates(bytes, null, preferred, extendedCandidates);
            return guessed != null ? guessed : "IBM437";
        }
        return "UTF-8";
    }

    /**
     * Returns the decoded text, or null when the name cannot be resolved to a Charset or the bytes
     * contain malformed or unmappable input. Scoring relies on this strictness to reject
     * candidates.
     */
    public static String decodeStrict(String name, byte[] bytes) {
        String string;
        Charset charset;
        try {
            charset = Charset.forName(name);
        } catch (Throwable e) {
            charset = null;
        }
        if (charset == null) {
            return null;
        }
        int n = bytes.length;
        // a full 64 KiB sample may end inside a multi-byte sequence, so an incomplete tail is not an error
        boolean truncated = false;
        // 65536 is the size guessFileEncoding reads, so a file at least that long yields exactly
        // this many bytes and may have been cut mid-character.
        if (n >= 65536) {
            truncated = true;
        }
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, n);
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            // REPORT makes decoding errors surface as CharacterCodingException instead of
            // replacement characters, which the catch below turns into null.
            CharsetDecoder decoder = charset.newDecoder().onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
            if (truncated) {
                // The buffer holds the most chars the decoder can produce for n bytes, so output
                // space does not run out before the input is consumed.
                CharBuffer out = CharBuffer.allocate((int) Math.ceil(n * (double) decoder.maxCharsPerByte()) + 1);
                // Passing false for end of input lets the decoder stop with an underflow on an
                // incomplete trailing sequence instead of reporting it as malformed. Those tail
                // bytes are dropped from the result.
                CoderResult result = decoder.decode(byteBuffer, out, false);
                if (result.isError()) {
                    result.throwException();
                }
                // flip switches the buffer from writing to reading so toString returns only the
                // decoded chars.
                out.flip();
                string = out.toString();
            } else {
                string = decoder.decode(byteBuffer).toString();
            }
        }
        catch (CharacterCodingException characterCodingException) {
            string = null;
        }
        return string;
    }

    /**
     * Reads at most the first 64 KiB of the file. Any read failure yields UTF-8. Otherwise the
     * bytes go to guessEncoding together with the result of CharsetDetector.detect on the same
     * path as the declared hint.
     */
    public static String guessFileEncoding(String filePath, Locale locale) {
        byte[] bytes = null;
        try {
            File file = new File(filePath);
            FileInputStream stream = new FileInputStream(file);
            byte[] buffer;
            try {
                byte[] buf = new byte[65536];
                int offset;
                int r;
                // read may return fewer bytes than asked, so the loop keeps filling until the
                // buffer is full or end of stream is reached.
                for (offset = 0; offset < 65536; offset += r) {
                    r = stream.read(buf, offset, 65536 - offset);
                    if (r < 0) break;
                }
                // Trims the buffer to the bytes actually read; an empty file gives an empty array,
                // which guessEncoding reports as the declared name or UTF-8.
                buffer = Arrays.copyOf(buf, offset);
            }
            catch (Throwable th) {
                // Closes the stream while keeping the original exception, which is then rethrown
                // and caught by the outer handler.
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            bytes = buffer;
        }
        catch (Throwable t) {
            bytes = null;
        }
        byte[] content = bytes;
        if (content == null) {
            return "UTF-8";
        }
        Object detected;
        try {
            // The detector works from the path and reads the file on its own. Any failure just
            // leaves the hint null.
            detected = CharsetDetector.detect(filePath);
        } catch (Throwable t) {
            detected = null;
        }
        return CharsetGuesser.guessEncoding(content, (String) detected, locale);
    }

    /**
     * Maps the locale's language to the charsets that should be tried first. Chinese picks Big5
     * for Taiwan, Hong Kong and Macao and GB18030 otherwise, so zh_TW gives Big5 while zh_CN or
     * plain zh, whose country is empty, gives GB18030. Unlisted languages get an empty list.
     */
    public static List candidatesForLocale(Locale locale) {
        if (CharUtils.areEqual(locale.getLanguage(), "ko")) {
            return ByteArrays.listOf("EUC-KR");
        }
        if (CharUtils.areEqual(locale.getLanguage(), "ja")) {
            return ListUtils.listOf(new String[]{"Shift_JIS", "EUC-JP"});
        }
        if (CharUtils.areEqual(locale.getLanguage(), "zh")) {
            return CollectionUtils2.toSet(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry()) ? ByteArrays.listOf("Big5") : ByteArrays.listOf("GB18030");
        }
        // These languages are all mapped to the single Cyrillic candidate windows-1251.
        if (CollectionUtils2.toSet(new String[]{"ru", "uk", "be", "kk", "bg", "sr", "mk"}).contains(locale.getLanguage())) {
            return ByteArrays.listOf("windows-1251");
        }
        if (CollectionUtils2.toSet(new String[]{"ar", "fa", "ur"}).contains(locale.getLanguage())) {
            return ByteArrays.listOf("windows-1256");
        }
        return EmptyList.INSTANCE;
    }
}
