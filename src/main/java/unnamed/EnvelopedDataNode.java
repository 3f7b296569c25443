package unnamed;

/**
 * CMS EnvelopedData as read field by field: version, originator info, recipient infos, the
 * encrypted content info and the unprotected attributes.
 */
public final class EnvelopedDataNode {
    public IntegerNode version;
    public OriginatorInfoData originatorInfo;
    public SetNode recipientInfos;
    public EncryptedContentNode encryptedContentInfo;
    public SetNode unprotectedAttrs;
}
