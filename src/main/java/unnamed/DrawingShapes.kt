package unnamed

// The HWP binary format's drawing objects (hwplib's GsoControl family) that Utf8Utils2.createShape
// builds from a drawing object's header record, picked by the record's control id.

/** The header record (CtrlHeaderGso) a drawing object is read from. */
open class DrawingRecord

/** A drawing object with its header; a kind without its own class stays a plain DrawingShape. */
open class DrawingShape(@JvmField val record: DrawingRecord)

class LineDrawingShape(record: DrawingRecord) : DrawingShape(record)
class RectangleShape(record: DrawingRecord) : DrawingShape(record)
class EllipseShape(record: DrawingRecord) : DrawingShape(record)
class PolygonShape(record: DrawingRecord) : DrawingShape(record)
class ArcShape(record: DrawingRecord) : DrawingShape(record)
class CurveShape(record: DrawingRecord) : DrawingShape(record)
class PictureShape(record: DrawingRecord) : DrawingShape(record)
class OleShape(record: DrawingRecord) : DrawingShape(record)
class ContainerShape(record: DrawingRecord) : DrawingShape(record)
class ObjectLinkLineShape(record: DrawingRecord) : DrawingShape(record)
class TextArtShape(record: DrawingRecord) : DrawingShape(record)
class GenericShape(record: DrawingRecord) : DrawingShape(record)

/** The drawing object kinds by control id: four ASCII characters packed big-endian ("$lin"). */
enum class ShapeKind(code: String) {
    Line("\$lin"),
    Rectangle("\$rec"),
    Ellipse("\$ell"),
    Arc("\$arc"),
    Polygon("\$pol"),
    Curve("\$cur"),
    Picture("\$pic"),
    OLE("\$ole"),
    Container("\$con"),
    ObjectLinkLine("\$col"),
    TextArt("\$tat");

    @JvmField
    val id: Long = code.fold(0L) { acc, c -> (acc shl 8) or c.code.toLong() }
}
