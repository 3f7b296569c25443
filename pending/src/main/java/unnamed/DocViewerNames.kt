package unnamed

// DocViewerBaseActivity names these first-commit classes by what they do for it; each is the
// merged class that holds that case (kind) among others.

/** Chrome, conversion and page-count tasks posted by the viewer (DispatchRunnable2's kinds). */
typealias DocViewerTask = DispatchRunnable2

/** The DocModel found for the opened path (DocLoadCallback, binding first: kind 0). */
typealias DocumentLoadedCallback = DocLoadCallback

/** The viewer's back handling (BackPressHandler kind 4). */
typealias BackCallback = BackPressHandler

/** The viewer's view model from Koin (DelegatingSupplier kind 12). */
typealias ActivityProvider = DelegatingSupplier

/** The search field's IME action (SearchActionListener kind 1). */
typealias SearchEditorListener = SearchActionListener

/** Closing the search field (DispatchTask kind 5). */
typealias SearchFieldTask = DispatchTask

/** Opening the search field with the keyboard (CursorSwapTask kind 15). */
typealias ViewFocusTask = CursorSwapTask

/** Hides the search result toast (DispatchRunnable3 kind 13). */
typealias ViewRunnable = DispatchRunnable3
