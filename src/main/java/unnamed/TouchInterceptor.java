package unnamed;

/**
 * Marks the object the PDF view offers each touch first (the annotation controller); the gesture
 * listener asks it whether it takes the gesture before scrolling or zooming.
 */
public interface TouchInterceptor {
}
