package unnamed;

public interface BooleanCallback {

	Unit onChanged(boolean value);
}
