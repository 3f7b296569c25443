package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

/**
 * Base of the main screen's tab fragments. The view is the binding made by the given inflater
 * (inflater, parent, attach-to-parent); once the view exists the hooks run in order: setupView,
 * setupClicks, bindEmptyView, refreshData. binding is set only while the view exists.
 */
public abstract class BaseTabFragment extends Fragment {
    public final Function3 inflater;
    public ViewBinding binding;

    public BaseTabFragment(Function3 inflater) {
        this.inflater = inflater;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ViewBinding) inflater.invoke(layoutInflater, container, Boolean.FALSE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(binding);
        setupClicks(binding);
        bindEmptyView(binding);
        refreshData(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setupView(ViewBinding binding) {
    }

    public void setupClicks(ViewBinding binding) {
    }

    public void bindEmptyView(ViewBinding binding) {
    }

    public void refreshData(ViewBinding binding) {
    }
}
