package unnamed;

/** A native ad's media (image or video) content. */
public interface VideoContent {
}
