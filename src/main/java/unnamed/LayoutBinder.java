/*
 * Applies one of two spacing settings from a ConfigHolder to a DividerHost's views, with the mode
 * byte choosing which. Mode 0 applies separatorPaddings as margins on the divider, and any other
 * mode applies titlePaddings as padding on the title layout, both resolved in the given
 * BindingScope. The invoke argument is ignored.
 */
package unnamed;

public final class LayoutBinder extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte mode;
    public final DividerHost view;
    public final ConfigHolder config;
    public final BindingScope binding;

    public LayoutBinder(DividerHost dividerHost, ConfigHolder configHolder, BindingScope bindingScope, byte b) {
        super(1);
        this.mode = b;
        this.view = dividerHost;
        this.config = configHolder;
        this.binding = bindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DescriptorKind.applyMargins(this.view.getDivider(), this.config.separatorPaddings, this.binding);
                return kotlin.Unit.INSTANCE;
            default:
                DescriptorKind.applyPaddings(this.view.getTitleLayout(), this.config.titlePaddings, this.binding);
                return kotlin.Unit.INSTANCE;
        }
    }
}
