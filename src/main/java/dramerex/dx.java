package dramerex;

/** Value types of the consent signal entries; a is the name written under "type". */
public enum dx {
    STRING("string"), NUMBER("number"), BOOLEAN("boolean");

    public final String a;

    dx(String a) {
        this.a = a;
    }
}
