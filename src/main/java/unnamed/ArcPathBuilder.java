/*
 * Accumulates path segments and matching shadow commands while tracking a current point and a
 * heading in degrees. reset starts at (0, startY) with a start heading and computes a wrapped end
 * angle. lineTo records a line, turns toward that segment's angle plus 270 through rotateTo, and
 * appends a shadow command. drawTo replays only the recorded line operations into a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
  public Object points;
  
  public Object commands;
  
  public float currentX;
  
  public float currentY;
  
  public float currentAngle;
  
  public float startY;
  
  public float endAngle;
  
  public ArcPathBuilder() {
    this.points = new ArrayList();
    this.commands = new ArrayList();
    reset(0.0F, 270.0F, 0.0F);
  }
  
  public void reset(float startY, float startAngle, float sweepAngle) {
    this.startY = startY;
    this.currentX = 0.0F;
    this.currentY = startY;
    this.currentAngle = startAngle;
    // Wraps the end angle into the 0 to 360 range: a start of 270 with a sweep of 180 gives 90.
    this.endAngle = (startAngle + sweepAngle) % 360.0F;
    ((ArrayList)this.points).clear();
    ((ArrayList)this.commands).clear();
  }
  
  public void lineTo(float x, float y) {
    LineOperation line = new LineOperation();
    line.x = x;
    line.y = y;
    ((ArrayList)this.points).add(line);
    EdgeShadowOperation edgeShadow = new EdgeShadowOperation(line, this.currentX, this.currentY);
    float angle = (edgeShadow.computeAngle() + 270.0F);
    float position = edgeShadow.computeAngle() + 270.0F;
    // Any turn arc is queued before this segment's shadow command.
    rotateTo(angle);
    ((ArrayList)this.commands).add(edgeShadow);
    this.currentAngle = position;
    this.currentX = x;
    this.currentY = y;
  }
  
  public void rotateTo(float angle) {
    if (this.currentAngle != angle) {
      // The turn is measured clockwise modulo 360: from 350 to 10 gives 20. Turns larger than 180
      // add no arc and leave the heading unchanged here.
      float difference = (angle - this.currentAngle + 360.0F) % 360.0F;
      if (!(difference > 180.0F)) {
        ArcOperation arcOperation = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = difference;
        ((ArrayList)this.commands).add(new ArcCommand(arcOperation));
        this.currentAngle = angle;
      } 
    } 
  }
  
  public void drawTo(Matrix transformationMatrix, Path destination) {
    ArrayList operations = (ArrayList)this.points;
    int size = operations.size();
    for (int i = 0; i < size; i++)
      ((PathOperation)operations.get(i)).draw(transformationMatrix, destination); 
  }
  
  /**
   * Leaves both lists null and every float at zero; only the no-argument constructor prepares the
   * lists.
   */
  public ArcPathBuilder(int ignored) {}
}
