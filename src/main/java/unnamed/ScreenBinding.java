package unnamed;

/**
 * The binding type a screen declares to its base activity; each screen inflates its own concrete
 * binding and casts to it in its setup hooks.
 */
public interface ScreenBinding extends ViewBinding {
}
