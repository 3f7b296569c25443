/*
 * Two fixed object identifiers shared as interface constants.
 */
package unnamed;

public interface ObjectIdentifiers {
    ObjectIdentifier oidFirst = new ObjectIdentifier("1.2.410.200004.1.4");
    ObjectIdentifier oidSecond = new ObjectIdentifier("1.2.410.200004.7.1.1.1");
}
