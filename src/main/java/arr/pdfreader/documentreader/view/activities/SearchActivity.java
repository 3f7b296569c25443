package arr.pdfreader.documentreader.view.activities;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.Job;

import unnamed.BackPressHandler;
import unnamed.CoroutineLauncher2;
import unnamed.DispatchingLambda;
import unnamed.DocTypeCategory;
import unnamed.DocumentListAdapter;
import unnamed.DocumentTaskCoroutine;
import unnamed.DocumentItem;
import unnamed.EditTextWatcher;
import unnamed.FileTypeFilters;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.OpsManagerActivity;
import unnamed.OthersCategory;
import unnamed.SearchBinding;
import unnamed.SearchClickListener;
import unnamed.SearchResultHandler;
import unnamed.StateHolder;

/**
 * Searches the indexed documents by name. The type tabs narrow the list to one document type;
 * every edit of the query filters that list again (DocumentTaskCoroutine kind 10 shows the
 * result). Rows open, favourite and show the menu of a document like the home lists.
 */
public final class SearchActivity extends OpsManagerActivity<SearchBinding> {
    /** Read by merged code only to make sure this class is initialised. */
    public static int NO_TYPE;
    /** Read by merged code only to make sure this class is initialised. */
    public static int initialValue;

    /** The shared view model, resolved on first use (DispatchingLambda kind 13). */
    public final LazyHolder viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
            new DispatchingLambda(this, (byte) 13));

    /** The chosen type tab; the first tab ("All") at start. */
    public OthersCategory selectedType = (OthersCategory) FileTypeFilters.FILE_TYPES.get(0);
    public DocumentListAdapter adapter;
    /** The search banner is requested once per screen, with the first results. */
    public boolean isBannerShown;
    /** The documents of the selected type that the query filters. */
    public List documents = new ArrayList();
    public Job searchJob;

    public final StateHolder getViewModel() {
        return (StateHolder) viewModelLazy.getValue();
    }

    @Override
    public final SearchBinding inflateBinding() {
        return SearchBinding.inflate(getLayoutInflater());
    }

    // This screen has no permission text to style.
    @Override
    public final void setupPermissionText(SearchBinding binding) {
    }

    @Override
    public final void setupBackPressed(SearchBinding binding) {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 23));
        binding.btnBack.setOnClickListener(new SearchClickListener(this, (byte) 0));
        binding.searchField.clearButton.setOnClickListener(new SearchClickListener(this, (byte) 1));
    }

    @Override
    public final void setupPrimary(SearchBinding binding) {
        adapter = new DocumentListAdapter(false, new SearchResultHandler(this, (byte) 1),
                new SearchResultHandler(this, (byte) 2), new SearchResultHandler(this, (byte) 3));
        RecyclerView list = binding.rvResults;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The header and status bar follow the selected tab's tint, as on the home lists.
        new SearchResultHandler(this, (byte) 4).invoke(binding.tabs.getTint());
        binding.tabs.setOnTintChanged(new SearchResultHandler(this, (byte) 4));
        binding.tabs.setOnTabTapped(new SearchResultHandler(this, (byte) 0));

        binding.searchField.clearButton.setVisibility(View.GONE);
        binding.searchField.editText.addTextChangedListener(
                new EditTextWatcher(binding.searchField, this, (byte) 5));
        binding.searchField.editText.requestFocus();
        observeResults();
    }

    /** Takes the stored documents of the selected type and searches them again. */
    public final void observeResults() {
        List all = (List) getViewModel().repository._allItems.getValue();
        OthersCategory type = selectedType;
        // Type 5 is the "All" tab.
        byte docType = type instanceof DocTypeCategory ? ((DocTypeCategory) type).docType : 5;
        ArrayList matching = new ArrayList();
        for (Object item : all) {
            if (docType == 5 || ((DocModel) item).getDocType() == docType) {
                // The list shows rows (ListItem), as the home lists do.
                matching.add(new DocumentItem((DocModel) item, null, (String) null));
            }
        }
        documents = matching;
        performSearch();
    }

    /** Filters the documents by the current query; a newer query cancels the running one. */
    public final void performSearch() {
        SearchBinding binding = getBinding();
        String query = binding.searchField.editText.getText().toString().trim();
        binding.progressView.setVisibility(View.VISIBLE);
        Job running = searchJob;
        if (running != null) {
            running.cancel(null);
        }
        searchJob = CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new DocumentTaskCoroutine(query, documents, binding, this), 3);
    }

    /** The field's clear button: empties the query, which searches again. */
    public final void onActionClicked() {
        getBinding().searchField.editText.setText("");
    }
}
