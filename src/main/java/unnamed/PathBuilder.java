/*
 * Turns path commands from an SvgPathSource into a list of PathSegment, each a point with a
 * direction vector. The constructor has the source emit into this builder, then finishes the last
 * subpath. Each command ends the open currentSegment and starts a new one at its endpoint; close
 * sets a flag so that the next moveTo, or the end of construction, merges the last segment into
 * the subpath's first one at subpathStart.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathSink {

	public final ArrayList<PathSegment> segments = new ArrayList<PathSegment>();
	public PathSegment currentSegment = null;

	public boolean curveOpen = false;

	public boolean pendingCurve = true;

	/**
	 * Index in segments where the current subpath's first segment lands, set to segments.size() at
	 * each moveTo.
	 */
	public int subpathStart = -1;

	public boolean closed;
	public float lastX, lastY;

	public PathBuilder(ClientOptions options, SvgPathSource source) {
		if (source != null) {
			source.emit(this);
			if (this.closed) {
				this.currentSegment.joinTo(this.segments.get(this.subpathStart));
				this.segments.set(this.subpathStart, this.currentSegment);
				this.closed = false;
			}

			if (this.currentSegment != null) {
				this.segments.add(this.currentSegment);
			}
		}
	}

	@Override
	public void moveTo(float x, float y) {
		if (this.closed) {

			this.currentSegment.joinTo(this.segments.get(this.subpathStart));

			this.segments.set(this.subpathStart, this.currentSegment);

			this.closed = false;
		}
		if (this.currentSegment != null) {
			this.segments.add(this.currentSegment);
		}

		this.lastX = x;
		this.lastY = y;
		// A moveTo segment starts with a zero direction; the next command calls setEnd on it.
		this.currentSegment = new PathSegment(x, y, 0, 0);

		this.subpathStart = this.segments.size();

	}

	@Override
	public void lineTo(float x, float y) {

		this.currentSegment.setEnd(x, y);

		this.segments.add(this.currentSegment);

		// The direction is measured from the old segment's point: a line from (1,1) to (4,5) gives
		// (3,4).
		this.currentSegment = new PathSegment(x, y, x - this.currentSegment.x, y - this.currentSegment.y);

		this.closed = false;

	}

	@Override
	public void close() {
		// Closing draws a line back to the last moveTo point.
		this.lineTo(this.lastX, this.lastY);

		this.closed = true;
	}

	@Override
	public void arcTo(float rx, float ry, float angle,
			boolean largeArc, boolean sweep, float x, float y) {

		this.curveOpen = true;

		// While appendArc runs with this builder as sink, pendingCurve is false, so any cubicTo it
		// triggers ends the current segment only while curveOpen is still true, that is, on the
		// first such call.
		this.pendingCurve = false;

		ClientOptions.appendArc(this.currentSegment.x,
				this.currentSegment.y,
				rx, ry, angle, largeArc, sweep, x, y, this);

		this.pendingCurve = true;
		this.closed = false;
	}

	@Override
	public void cubicTo(float c1x, float c1y, float c2x, float c2y, float x, float y) {

		if (this.pendingCurve || this.curveOpen) {

			this.currentSegment.setEnd(c1x, c1y);

			this.segments.add(this.currentSegment);

			this.curveOpen = false;
		}

		this.currentSegment = new PathSegment(x, y, x - c2x, y - c2y);
		this.closed = false;
	}

	@Override
	public void quadTo(float cx, float cy, float x, float y) {

		this.currentSegment.setEnd(cx, cy);

		this.segments.add(this.currentSegment);

		this.currentSegment = new PathSegment(x, y, x - cx, y - cy);

		this.closed = false;
	}
}
