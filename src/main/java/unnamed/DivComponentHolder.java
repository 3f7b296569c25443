package unnamed;

/**
 * Holds the UI kit's component; read only by DelegatingSupplier case 7 (nothing constructs that
 * kind), which requires the component's n() dependency before making a DivViewModel.
 */
public interface DivComponentHolder {
    Component getDiv2Component$div_release();

    interface Component {
        Object n();
    }
}
