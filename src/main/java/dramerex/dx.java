package dramerex;

/** Value types of the consent signal entries. */
public enum dx {
    STRING, NUMBER, BOOLEAN
}
