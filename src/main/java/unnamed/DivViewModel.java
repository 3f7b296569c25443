package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model DelegatingSupplier case 7 makes (nothing constructs that kind); it holds nothing. */
public final class DivViewModel extends ViewModel {
}
