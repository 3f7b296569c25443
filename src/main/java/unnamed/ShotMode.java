/*
 * Three modes, OFF, CHOOSE and SHOOT, in declared order.
 */
package unnamed;

public enum ShotMode {

	OFF, CHOOSE, SHOOT;
}
