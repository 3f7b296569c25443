/*
 * Contract that maps two ints to an index and answers a yes-or-no test on a float and an int.
 */
package unnamed;

public interface RangeMapper {
   int mapIndex(int value1, int value2);

   boolean isWithin(float value1, int value2);
}
