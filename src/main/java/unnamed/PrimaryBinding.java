package unnamed;

/**
 * The binding OpsManagerActivity's default setupPrimary expects: a screen that keeps that default
 * (it does nothing more) must bind its layout with a PrimaryBinding.
 */
public interface PrimaryBinding extends ViewBinding {
}
