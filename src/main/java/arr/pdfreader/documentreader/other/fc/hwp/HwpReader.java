package arr.pdfreader.documentreader.other.fc.hwp;

import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.control.Word;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbortSignal;
import unnamed.AllocationTable;
import unnamed.BitFlags;
import unnamed.Bits;
import unnamed.ChunkedStreamReader;
import unnamed.ShortBytePair;
import unnamed.BlockSizes;
import unnamed.BorderFill2;
import unnamed.BorderLine;
import unnamed.ByteUtils;
import unnamed.CaretInfo;
import unnamed.CellHeader;
import unnamed.CharShapePosition;
import unnamed.CharShapeRecord;
import unnamed.ColorValue2;
import unnamed.CompoundFileSystem;
import unnamed.CounterState;
import unnamed.DataHolder2;
import unnamed.DirectoryNode;
import unnamed.DocInfoData;
import unnamed.DocProperties;
import unnamed.DocumentNode;
import unnamed.EllipseShape2;
import unnamed.EndnoteControl;
import unnamed.EntryTable;
import unnamed.EnumUtil;
import unnamed.Errors;
import unnamed.FaceName;
import unnamed.FileHeaderInfo;
import unnamed.FileHeaderParser;
import unnamed.FileSystemEntry;
import unnamed.VersionNumber;
import unnamed.FillInfo;
import unnamed.FootnoteControl;
import unnamed.GroupShape;
import unnamed.HeadingNumbering;
import unnamed.HwpChar;
import unnamed.HwpControl;
import unnamed.HwpFileData;
import unnamed.HwpParagraph;
import unnamed.HwpParser;
import unnamed.IdArray;
import unnamed.IdMappings;
import unnamed.StringConcat;
import unnamed.PageDef;
import unnamed.PageInfoParser;
import unnamed.PageInfoRecord;
import unnamed.ParaShapeRecord;
import unnamed.ParagraphList2;
import unnamed.PatternFill;
import unnamed.PolygonShape2;
import unnamed.DataBlock;
import unnamed.RecordHeader;
import unnamed.RecordList;
import unnamed.RecordStream;
import unnamed.RectShape;
import unnamed.RootProperty;
import unnamed.Section2;
import unnamed.SectionDefControl;
import unnamed.SectionParser;
import unnamed.ShapeControl;
import unnamed.ByteArrayData;
import unnamed.StartNumberInfo;
import unnamed.StorageHeader;
import unnamed.TableCell2;
import unnamed.TableControl;
import unnamed.TableInfo;
import unnamed.TableRow;
import unnamed.TextBox;
import unnamed.ThicknessNames;

public class HwpReader extends AbstractReader {

	static final String ENCRYPTED = "Cannot process encrypted office file";
	private WPDocument wpdoc;
	private String filePath;

	public HwpReader(IControl control, String filePath)
	{
		this.control = control;
		this.filePath = filePath;
	}

	public static HwpFileData load(File file) throws Exception
	{
		HwpFileData data = new HwpFileData();
		FileHeaderInfo fileHeaderInfo = new FileHeaderInfo();
		fileHeaderInfo.version = new VersionNumber();
		data.header = fileHeaderInfo;
		DocInfoData docInfo = new DocInfoData();
		DocProperties docProperties = new DocProperties((byte) 4);
		docProperties.startNumbers = new StartNumberInfo((byte) 17);
		docProperties.caret = new CaretInfo((byte) 10);
		docInfo.properties = docProperties;
		docInfo.idMappings = new IdMappings();
		docInfo.binDataList = new ArrayList<>();
		docInfo.hangulFaces = new ArrayList<>();
		docInfo.englishFaces = new ArrayList<>();
		docInfo.hanjaFaces = new ArrayList<>();
		docInfo.japaneseFaces = new ArrayList<>();
		docInfo.otherFaces = new ArrayList<>();
		docInfo.symbolFaces = new ArrayList<>();
		docInfo.userFaces = new ArrayList<>();
		docInfo.borderFills = new ArrayList<>();
		docInfo.charShapes = new ArrayList<>();
		docInfo.tabDefs = new ArrayList<>();
		docInfo.numberings = new ArrayList<>();
		docInfo.bullets = new ArrayList<>();
		docInfo.paraShapes = new ArrayList<>();
		docInfo.styles = new ArrayList<>();
		docInfo.documentData = null;
		docInfo.distributeData = null;
		docInfo.compatibility = null;
		docInfo.layoutRecords = new ArrayList<>();
		docInfo.trackChange = null;
		docInfo.trackChanges = new ArrayList<>();
		docInfo.trackChangeAuthors = new ArrayList<>();
		data.docInfo = docInfo;
		int offset = 0;
		RecordList bodyText = new RecordList((byte) 0, false);
		bodyText.items = new ArrayList<>();
		data.bodyText = bodyText;
		new ArrayList<>();
		HwpParser parser = new HwpParser();
		Object sharedState = CompoundFileSystem.SHARED;
		FileInputStream stream = new FileInputStream(file);
		CompoundFileSystem fs = new CompoundFileSystem();
		fs.blockSize = BlockSizes.DEFAULT;
		StorageHeader emptyHeader = new StorageHeader();
		fs.propertyTable = new EntryTable(emptyHeader);
		fs.documents = new ArrayList<>();
		fs.root = null;
		StorageHeader storageHeader;
		ShortBytePair blockSize;
		ChunkedStreamReader blocks;
		try {
			storageHeader = new StorageHeader(stream);
			blockSize = storageHeader.blockSize;
			fs.blockSize = blockSize;
			blocks = new ChunkedStreamReader(stream, blockSize);
		} catch (Throwable e) {
			CompoundFileSystem.closeStream(stream, false);
			throw e;
		}
		CompoundFileSystem.closeStream(stream, true);
		Object tableState = AllocationTable.SHARED;
		int batCount = storageHeader.batCount;
		// the header itself lists at most 109 allocation table blocks
		int headerCount = Math.min(batCount, 109);
		int[] batIndexes = new int[headerCount];
		int pos = 76;
		for (int j = 0; j < headerCount; j++)
		{
			batIndexes[j] = ByteUtils.readInt(storageHeader.data, pos);
			pos += 4;
		}
		AllocationTable table = new AllocationTable(blockSize);
		if (batCount > 0)
		{
			if (batCount <= 65535)
			{
				int known = Math.min(batCount, headerCount);
				DataBlock[] batBlocks = new DataBlock[batCount];
				int index;
				for (index = 0; index < known; index++)
				{
					int blockIndex = batIndexes[index];
					if (blockIndex > ((DataHolder2[]) blocks.blocks).length)
					{
						StringBuilder builder = new StringBuilder("Your file contains ");
						StringConcat.appendAll(builder, ((DataHolder2[]) blocks.blocks).length,
								" sectors, but the initial DIFAT array at index ", index, " referenced block # ");
						Errors.report(StringConcat.appendAndBuild(builder, blockIndex,
								". This isn't allowed and  your file is corrupt"));
						return null;
					}
					batBlocks[index] = (DataBlock) blocks.remove(blockIndex);
				}
				if (index < batCount)
				{
					// the remaining indexes follow the chain of extension blocks
					int xbatIndex = storageHeader.xbatStart;
					if (xbatIndex < 0)
					{
						Errors.report("BAT count exceeds limit, yet XBAT index indicates no valid entries");
						return null;
					}
					short bigSize = blockSize.first;
					int perBlock = bigSize / 4 - 1;
					int chainOffset = (bigSize / 4 - 1) * 4;
					int j = 0;
					while (j < storageHeader.xbatCount)
					{
						int count = Math.min(batCount - index, perBlock);
						byte[] xbatData = blocks.remove(xbatIndex).getData();
						int k = 0;
						while (k < count)
						{
							batBlocks[index] = (DataBlock) blocks.remove(ByteUtils.readInt(xbatData, offset));
							offset += 4;
							k++;
							index++;
						}
						xbatIndex = ByteUtils.readInt(xbatData, chainOffset);
						if (xbatIndex == -2)
						{
							break;
						}
						j++;
						offset = 0;
					}
				}
				if (index == batCount)
				{
					table.read(batBlocks, blocks);
					ArrayList entries = new EntryTable(storageHeader, blocks).entries;
					ShortBytePair sizeInfo = fs.blockSize;
					DataHolder2[] rootBlocks = blocks.fetchBlocks(((RootProperty) entries.get(0)).startBlock.value, -1);
					int perBlock = sizeInfo.first / 64;
					// the root entry's stream is cut into 64-byte small blocks
					ArrayList smallBlocks = new ArrayList<>();
					for (int j = 0; j < rootBlocks.length; j++)
					{
						byte[] blockData = rootBlocks[j].getData();
						for (int k = 0; k < perBlock; k++)
						{
							ByteArrayData small = new ByteArrayData();
							System.arraycopy(blockData, k * 64, small.data = new byte[64], 0, 64);
							smallBlocks.add(small);
						}
					}
					ChunkedStreamReader smallList = new ChunkedStreamReader((byte) 2);
					smallList.blocks = (ByteArrayData[]) smallBlocks.toArray(new ByteArrayData[smallBlocks.size()]);
					DataHolder2[] sbatBlocks = blocks.fetchBlocks(storageHeader.sbatStart, -1);
					new AllocationTable(sizeInfo).read(sbatBlocks, smallList);
					fs.processEntries(smallList, blocks, ((RootProperty) entries.get(0)).children.iterator(), null,
							storageHeader.propertyStart);
					fs.getRoot().setStorageClsid(((RootProperty) entries.get(0)).storageClsid);
					parser.fileSystem = fs;
					parser.storage = fs.getRoot();
					try
					{
						RecordStream headerStream = parser.openStream("FileHeader", false, null);
						FileHeaderParser.read(data.header, headerStream);
						headerStream.input.close();
						headerStream.input = null;
						FileHeaderInfo fileHeader = data.header;
						boolean encrypted = fileHeader.encrypted;
						VersionNumber version = fileHeader.version;
						if (encrypted || fileHeader.drmProtected || fileHeader.certificateEncrypted)
						{
							throw new Exception("Cannot process encrypted office file");
						}
						boolean compressed = fileHeader.compressed;
						RecordStream docInfoStream = parser.openStream("DocInfo", compressed, version);
						new HwpParser().readDocInfo(data.docInfo, docInfoStream);
						docInfoStream.input.close();
						docInfoStream.input = null;
						// distributed documents keep their sections in ViewText
						boolean distribution = fileHeader.distribution;
						String storageName = distribution ? "ViewText" : "BodyText";
						FileSystemEntry bodyEntry = ((DirectoryNode) parser.storage).getEntry(storageName);
						if (!(bodyEntry instanceof DirectoryNode))
						{
							throw new Exception("this is not storage.");
						}
						parser.storage = (DirectoryNode) bodyEntry;
						int sectionCount = Math.min(data.docInfo.properties.sectionCount, 1000);
						for (int j = 0; j < sectionCount; j++)
						{
							RecordStream sectionStream;
							if (distribution)
							{
								String name = "Section" + j;
								FileSystemEntry entry = ((DirectoryNode) parser.storage).getEntry(name);
								if (!(entry instanceof DocumentNode))
								{
									String message = name.concat(" is not stream.");
									throw new Exception(message);
								}
								sectionStream = RecordStream.open((DocumentNode) entry, compressed, true, version);
							} else
							{
								sectionStream = parser.openStream("Section" + j, compressed, version);
							}
							sectionStream.docInfo = data.docInfo;
							RecordList sections = data.bodyText;
							Section2 section = new Section2();
							sections.items.add(section);
							SectionParser.read(section, sectionStream);
							RecordHeader recordHeader = sectionStream.header;
							// up to two trailing records with tag 72 close a section
							if (!sectionStream.isEnd() && recordHeader.tagId == 72)
							{
								PageInfoParser.read(section.pageInfo = new PageInfoRecord(), sectionStream);
								if (!sectionStream.isEnd() && recordHeader.tagId == 72)
								{
									PageInfoParser.read(section.extraPageInfo = new PageInfoRecord(), sectionStream);
								}
							}
							sectionStream.input.close();
							sectionStream.input = null;
						}
						if ((DirectoryNode) parser.storage != ((CompoundFileSystem) parser.fileSystem).getRoot())
						{
							parser.storage = ((DirectoryNode) parser.storage).parent;
						}
					} finally
					{
						parser.fileSystem = null;
					}
					return data;
				}
				Errors.report("Could not find all blocks");
				return null;
			}
			Errors.report(StringConcat.join(batCount, "Block count ", " is too high. POI maximum is 65535."));
			return null;
		}
		Errors.report(StringConcat.join(batCount, "Illegal block count; minimum count is 1, got ", " instead"));
		return null;
	}

	public static HwpModel.Doc toModel(HwpFileData data, AbstractReader reader)
	{
		return new Converter(data, reader).convert();
	}

	@Override
	public void dispose()
	{
		if (isReaderFinish())
		{
			wpdoc = null;
			filePath = null;
			control = null;
		}
	}

	@Override
	public Object getModel() throws Exception
	{
		WPDocument wpdoc = this.wpdoc;
		if (wpdoc != null)
		{
			return wpdoc;
		}
		HwpModel.Doc doc = toModel(load(new File(filePath)), this);
		Word.log("ReaderActivityLogs: HwpReader: blocks=" + doc.blocks.size());
		return this.wpdoc = new HwpWordWriter(this).write(doc);
	}

	public static final class Converter
	{
		private int chars;
		private HeadingNumbering heads;
		private HwpModel.Page page;
		private final Map<Long, HwpModel.CharStyle> charStyles = new HashMap<>();
		private final Map<Integer, HwpModel.ParaStyle> paraStyles = new HashMap<>();
		private final Map<Integer, HwpModel.CellLook> looks = new HashMap<>();
		private final HwpModel.Notes notes = new HwpModel.Notes();
		private final HwpFileData hwp;
		private final DocInfoData info;
		private final AbstractReader reader;

		public Converter(HwpFileData hwp, AbstractReader reader)
		{
			this.hwp = hwp;
			info = hwp.docInfo;
			this.reader = reader;
		}

		private static HwpModel.Border border(BorderLine line)
		{
			if (line != null)
			{
				int type = line.type;
				if (type != 0 && type != 1)
				{
					Integer color = rgb(line.color);
					int thickness = line.thickness;
					float width;
					if (thickness != 0)
					{
						// the width is read from the thickness name after its two-character prefix
						try {
							width = Float.parseFloat(ThicknessNames.nameOf(thickness).substring(2).replace('_', '.'));
						} catch (RuntimeException e) {
							width = 0.12F;
						}
					} else
					{
						width = 0.12F;
					}
					return new HwpModel.Border(color != null ? color.intValue() : -16777216,
							HwpModel.eighths(width));
				}
			}
			return null;
		}

		private HwpModel.CharStyle charStyle(long id)
		{
			HwpModel.CharStyle style = charStyles.get(id);
			if (style != null)
			{
				return style;
			}
			HwpModel.CharStyle style1 = new HwpModel.CharStyle();
			ArrayList shapes = info.charShapes;
			if (id >= 0L && id < shapes.size())
			{
				CharShapeRecord shape = (CharShapeRecord) shapes.get((int) id);
				int baseSize = shape.baseSize;
				BitFlags props = shape.properties;
				if (baseSize > 0)
				{
					style1.size = baseSize / 100.0F;
				}
				long value = props.value;
				int code = 1;
				style1.bold = Bits.isSet(1, value);
				style1.italic = Bits.isSet(0, props.value);
				byte underline = (byte) (int) Bits.range(2, 3, props.value);
				int[] kinds = EnumUtil.values(4);
				int length = kinds.length;
				int k = 0;
				int kind;
				while (true)
				{
					if (k >= length)
					{
						kind = 1;
						break;
					}
					kind = kinds[k];
					if (kind != 1)
					{
						if (kind != 2)
						{
							if (kind != 3)
							{
								if (kind != 4)
								{
									throw null;
								}
								code = 3;
							} else
							{
								code = 2;
							}
						}
					} else
					{
						code = 0;
					}
					if (code == underline)
					{
						break;
					}
					k++;
					code = 1;
				}
				style1.underline = kind == 2;
				style1.strike = Bits.isSet(18, props.value);
				style1.script = Bits.isSet(15, props.value) ? 1 : Bits.isSet(16, props.value) ? 2 : 0;
				style1.color = ink(shape.textColor);
				IdArray faceIds = shape.faceIds;
				ArrayList faces = info.hangulFaces;
				int faceId = ((int[]) faceIds.ids)[0];
				if (faceId >= 0 && faceId < faces.size())
				{
					style1.font = ((FaceName) faces.get(faceId)).name;
				}
			}
			charStyles.put(id, style1);
			return style1;
		}

		private List<HwpModel.Block> control(HwpControl control, HwpModel.ParaStyle style)
		{
			ArrayList<HwpModel.Block> list = new ArrayList<>();
			if (control instanceof TableControl)
			{
				list.add(table((TableControl) control, style));
				return list;
			}
			if (control instanceof SectionDefControl)
			{
				// only the first section definition sets the page
				if (page == null)
				{
					page = page(((SectionDefControl) control).pageDef);
					return list;
				}
			} else if (control instanceof ShapeControl)
			{
				shapeText((ShapeControl) control, list, 0);
			}
			return list;
		}

		private String head(HwpParagraph paragraph)
		{
			HeadingNumbering heads = this.heads;
			if (heads != null)
			{
				try {
					return HwpModel.readableHead(heads.headingFor(paragraph));
				} catch (RuntimeException e) {
					return null;
				}
			}
			return null;
		}

		private static Integer ink(ColorValue2 color)
		{
			Integer value = rgb(color);
			if (value != null && value.intValue() != -16777216)
			{
				return value;
			}
			return null;
		}

		private HwpModel.CellLook look(int id)
		{
			if (looks.containsKey(id))
			{
				return looks.get(id);
			}
			ArrayList fills = info.borderFills;
			HwpModel.CellLook look;
			// border fill ids start at 1
			if (id >= 1 && id <= fills.size())
			{
				BorderFill2 borderFill = (BorderFill2) fills.get(id - 1);
				look = new HwpModel.CellLook();
				HwpModel.Border[] borders = look.borders;
				BorderLine leftBorder = borderFill.leftBorder;
				FillInfo fill = borderFill.fill;
				borders[0] = border(leftBorder);
				look.borders[1] = border(borderFill.rightBorder);
				look.borders[2] = border(borderFill.topBorder);
				look.borders[3] = border(borderFill.bottomBorder);
				if (Bits.isSet(0, ((BitFlags) fill.type).value))
				{
					PatternFill pattern = (PatternFill) fill.pattern;
					if (pattern != null)
					{
						look.fill = rgb((ColorValue2) pattern.backColor);
					}
				}
			} else
			{
				look = null;
			}
			looks.put(id, look);
			return look;
		}

		private static HwpModel.Page page(PageDef def)
		{
			if (def != null && def.width > 0L && def.height > 0L)
			{
				HwpModel.Page page = new HwpModel.Page();
				int width = HwpModel.twips(def.width);
				int height = HwpModel.twips(def.height);
				BitFlags props = def.properties;
				int landscape = 0;
				if (props != null && Bits.isSet(0, props.value))
				{
					landscape = 1;
				}
				page.width = landscape != 0 && width < height ? height : width;
				page.height = landscape == 0 || width >= height ? height : width;
				page.left = HwpModel.twips(def.leftMargin);
				page.right = HwpModel.twips(def.rightMargin);
				page.top = HwpModel.twips(def.topMargin + def.headerMargin);
				page.bottom = HwpModel.twips(def.bottomMargin + def.footerMargin);
				return page;
			}
			return null;
		}

		private HwpModel.ParaStyle paraStyle(int id)
		{
			HwpModel.ParaStyle style = paraStyles.get(id);
			if (style != null)
			{
				return style;
			}
			HwpModel.ParaStyle style1 = new HwpModel.ParaStyle();
			ArrayList shapes = info.paraShapes;
			if (id >= 0 && id < shapes.size())
			{
				ParaShapeRecord shape = (ParaShapeRecord) shapes.get(id);
				BitFlags props = shape.properties;
				byte alignCode = (byte) (int) Bits.range(2, 4, props.value);
				int[] alignments = EnumUtil.values(6);
				int length = alignments.length;
				for (int k = 0; k < length && EnumUtil.code(alignments[k]) != alignCode; k++)
				{
				}
				byte alignCode1 = (byte) (int) Bits.range(2, 4, props.value);
				int[] alignments1 = EnumUtil.values(6);
				int length1 = alignments1.length;
				int k = 0;
				int alignment;
				while (true)
				{
					if (k >= length1)
					{
						alignment = 1;
						break;
					}
					alignment = alignments1[k];
					if (EnumUtil.code(alignment) == alignCode1)
					{
						break;
					}
					k++;
				}
				int ordinal = EnumUtil.ordinal(alignment);
				if (ordinal != 1)
				{
					if (ordinal != 2)
					{
						if (ordinal != 3)
						{
							style1.align = 3;
						} else
						{
							style1.align = 1;
						}
					} else
					{
						style1.align = 2;
					}
				} else
				{
					style1.align = 0;
				}
				style1.left = HwpModel.twipsDoubled(shape.leftMargin);
				style1.right = HwpModel.twipsDoubled(shape.rightMargin);
				style1.indent = HwpModel.twipsDoubled(shape.indent);
				style1.before = HwpModel.twipsDoubled(shape.spaceBefore);
				style1.after = HwpModel.twipsDoubled(shape.spaceAfter);
				long spacing = shape.lineSpacing2;
				if (spacing <= 0L)
				{
					spacing = shape.lineSpacing;
				}
				byte spacingCode = (byte) (int) Bits.range(0, 1, props.value);
				int[] spacingKinds = EnumUtil.values(4);
				int length2 = spacingKinds.length;
				int m = 0;
				int spacingKind;
				while (true)
				{
					if (m >= length2)
					{
						spacingKind = 1;
						break;
					}
					spacingKind = spacingKinds[m];
					int code;
					if (spacingKind != 1)
					{
						if (spacingKind != 2)
						{
							if (spacingKind != 3)
							{
								if (spacingKind != 4)
								{
									throw null;
								}
								code = 3;
							} else
							{
								code = 2;
							}
						} else
						{
							code = 1;
						}
					} else
					{
						code = 0;
					}
					if (code == spacingCode)
					{
						break;
					}
					m++;
				}
				if (spacingKind == 1)
				{
					style1.lineType = 1;
					style1.lineValue = (int) spacing;
				} else if (spacingKind == 2)
				{
					style1.lineType = 2;
					style1.lineValue = HwpModel.twipsDoubled(spacing);
				} else if (spacingKind == 4)
				{
					style1.lineType = 3;
					style1.lineValue = HwpModel.twipsDoubled(spacing);
				}
			}
			paraStyles.put(id, style1);
			return style1;
		}

		private void paragraph(HwpParagraph paragraph, List<HwpModel.Block> list)
		{
			AbstractReader reader = this.reader;
			if (reader != null && reader.isAborted())
			{
				AbortSignal.raise();
				return;
			}
			HwpModel.ParaStyle style = paraStyle(paragraph.header.paraShapeId);
			RecordList shapes = paragraph.charShapes;
			List positions;
			if (shapes != null)
			{
				positions = shapes.items;
			} else
			{
				positions = null;
			}
			long offset = 0L;
			int controlAdded = 0;
			HwpModel.CharStyle style1 = charStyle(positions != null && !positions.isEmpty()
					? ((CharShapePosition) positions.get(0)).shapeId : 0L);
			HwpModel.Para para = new HwpModel.Para(style, style1);
			String head = head(paragraph);
			ArrayList controls = paragraph.controls;
			EntryTable text = paragraph.text;
			if (text != null)
			{
				ArrayList items = text.entries;
				int size = items.size();
				int shapeIndex = 0;
				int controlIndex = 0;
				int index = 0;
				while (index < size)
				{
					Object item = items.get(index);
					index++;
					HwpChar ch = (HwpChar) item;
					// advance to the char shape that covers the current position
					if (positions != null)
					{
						while (true)
						{
							int next = shapeIndex + 1;
							if (next >= positions.size() || ((CharShapePosition) positions.get(next)).position > offset)
							{
								break;
							}
							style1 = charStyle(((CharShapePosition) positions.get(next)).shapeId);
							shapeIndex = next;
						}
					}
					int code = ch.code;
					int type = EnumUtil.ordinal(ch.type());
					if (type != 0)
					{
						if (type != 1)
						{
							if (type != 2)
							{
								if (type == 3)
								{
									HwpControl control;
									if (controls != null && controlIndex < controls.size())
									{
										control = (HwpControl) controls.get(controlIndex);
									} else
									{
										control = null;
									}
									controlIndex++;
									if (control instanceof FootnoteControl)
									{
										paragraphs(((FootnoteControl) control).paragraphs, notes.add(para, style1));
									} else if (control instanceof EndnoteControl)
									{
										paragraphs(((EndnoteControl) control).paragraphs, notes.add(para, style1));
									} else
									{
										List<HwpModel.Block> list1 = control(control, style);
										if (!list1.isEmpty())
										{
											if (!para.isEmpty())
											{
												HwpModel.prependHead(para, head);
												list.add(para);
												head = null;
											}
											list.addAll(list1);
											para = new HwpModel.Para(style, style1);
											controlAdded = 1;
										}
									}
								}
							} else if (code == 9)
							{
								para.append('\t', style1);
							}
						} else if (code == 10)
						{
							para.append('\u000b', style1);
						} else if (code == 24)
						{
							para.append('-', style1);
						} else if (code == 30)
						{
							para.append('\u00a0', style1);
						} else if (code == 31)
						{
							para.append(' ', style1);
						}
					} else
					{
						para.append((char) code, style1);
					}
					offset += (long) ch.size();
				}
			}
			chars += para.length();
			HwpModel.prependHead(para, head);
			if (para.isEmpty() && controlAdded != 0)
			{
				return;
			}
			list.add(para);
		}

		private void paragraphs(ParagraphList2 paragraphList, List<HwpModel.Block> list)
		{
			HwpParagraph[] paragraphs = (HwpParagraph[]) paragraphList.paragraphs.toArray(HwpParagraph.EMPTY);
			for (HwpParagraph paragraph : paragraphs)
			{
				paragraph(paragraph, list);
			}
		}

		// colors are stored with red in the low byte; 0xFFFFFFFF means no color
		private static Integer rgb(ColorValue2 color)
		{
			if (color != null)
			{
				long value = color.value;
				if (value != 4294967295L)
				{
					int argb = ((short) (int) Bits.range(0, 7, value) & 0xff) << 16 | 0xff000000
							| ((short) (int) Bits.range(8, 15, color.value) & 0xff) << 8;
					return (short) (int) Bits.range(16, 23, color.value) & 0xff | argb;
				}
			}
			return null;
		}

		private void shapeText(ShapeControl shape, List<HwpModel.Block> list, int depth)
		{
			TextBox textBox;
			if (shape instanceof RectShape)
			{
				textBox = ((RectShape) shape).textBox;
			} else if (shape instanceof EllipseShape2)
			{
				textBox = ((EllipseShape2) shape).textBox;
			} else if (shape instanceof PolygonShape2)
			{
				textBox = ((PolygonShape2) shape).textBox;
			} else
			{
				// nested groups are followed up to a fixed depth
				if (shape instanceof GroupShape && depth < 8)
				{
					ArrayList children = ((GroupShape) shape).children;
					int size = children.size();
					int index = 0;
					while (index < size)
					{
						Object child = children.get(index);
						index++;
						shapeText((ShapeControl) child, list, depth + 1);
					}
				}
				textBox = null;
			}
			if (textBox != null)
			{
				paragraphs((ParagraphList2) textBox.paragraphs, list);
			}
		}

		private HwpModel.Table table(TableControl control, HwpModel.ParaStyle style)
		{
			HwpModel.Table table = new HwpModel.Table();
			TableInfo tableInfo = control.info;
			table.rows = tableInfo.rowCount;
			table.cols = tableInfo.columnCount;
			table.align = style.align;
			ArrayList rows = control.rows;
			int size = rows.size();
			int index = 0;
			while (index < size)
			{
				Object row = rows.get(index);
				index++;
				ArrayList cells = ((TableRow) row).cells;
				int size1 = cells.size();
				int index1 = 0;
				while (index1 < size1)
				{
					Object item = cells.get(index1);
					index1++;
					TableCell2 tableCell = (TableCell2) item;
					CellHeader header = tableCell.header;
					HwpModel.Cell cell = new HwpModel.Cell();
					cell.row = header.row;
					cell.col = header.col;
					cell.rowSpan = Math.max(1, header.rowSpan);
					cell.colSpan = Math.max(1, header.colSpan);
					cell.width = HwpModel.twips(header.width);
					cell.height = HwpModel.twips(header.height);
					cell.look = look(header.borderFillId);
					BitFlags props = header.properties;
					int vertical;
					if (props != null)
					{
						byte alignCode = (byte) (int) Bits.range(5, 6, props.value);
						int[] kinds = EnumUtil.values(3);
						int length = kinds.length;
						int k = 0;
						while (true)
						{
							if (k >= length)
							{
								vertical = 1;
								break;
							}
							vertical = kinds[k];
							int code;
							if (vertical != 1)
							{
								if (vertical != 2)
								{
									if (vertical != 3)
									{
										throw null;
									}
									code = 2;
								} else
								{
									code = 1;
								}
							} else
							{
								code = 0;
							}
							if (code == alignCode)
							{
								break;
							}
							k++;
						}
					} else
					{
						vertical = 0;
					}
					if (vertical == 2)
					{
						cell.vAlign = 1;
					} else if (vertical == 3)
					{
						cell.vAlign = 2;
					}
					paragraphs(tableCell.paragraphs, cell.blocks);
					table.cells.add(cell);
				}
			}
			return table;
		}

		public HwpModel.Doc convert()
		{
			HwpModel.Doc doc = new HwpModel.Doc();
			try {
				this.heads = new HeadingNumbering(hwp);
			} catch (RuntimeException e) {
				this.heads = null;
			}
			ArrayList sections = hwp.bodyText.items;
			int size = sections.size();
			int index = 0;
			while (index < size)
			{
				Object item = sections.get(index);
				index++;
				Section2 section = (Section2) item;
				HeadingNumbering heads = this.heads;
				if (heads != null)
				{
					try {
						HeadingNumbering.reset(section);
						heads.counters = new CounterState((byte) 8);
					} catch (RuntimeException e) {
						this.heads = null;
					}
				}
				for (HwpParagraph paragraph : (HwpParagraph[]) section.paragraphs.toArray(HwpParagraph.EMPTY))
				{
					// stop adding text once the document gets too large
					if (chars >= 4000000)
					{
						break;
					}
					paragraph(paragraph, doc.blocks);
				}
				HeadingNumbering heads1 = this.heads;
				if (heads1 != null)
				{
					heads1.counters = null;
				}
			}
			doc.blocks.addAll(notes.blocks());
			doc.page = page;
			return doc;
		}
	}
}
