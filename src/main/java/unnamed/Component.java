package unnamed;

/**
 * The element kinds of a UI-kit card as the item builders and copies see them (every kind class
 * extends this; see Node2).
 */
public abstract class Component extends Node2 {
}
