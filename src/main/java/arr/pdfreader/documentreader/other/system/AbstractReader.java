package arr.pdfreader.documentreader.other.system;

import java.io.File;

/**
 * Base of the format readers: holds the control the model is for and the abort flag that a
 * running parse polls (set from another thread by abortReader).
 */
public abstract class AbstractReader implements IReader {
    protected IControl control;
    protected volatile boolean abortReader;

    @Override
    public Object getModel() throws Exception {
        return null;
    }

    /** Whether the file holds key; readers that cannot search say no. */
    public boolean searchContent(File file, String key) throws Exception {
        return false;
    }

    /** Readers parse in one getModel call, so a reader is finished whenever it is not parsing. */
    @Override
    public boolean isReaderFinish() {
        return true;
    }

    @Override
    public void abortReader() {
        abortReader = true;
    }

    @Override
    public boolean isAborted() {
        return abortReader;
    }

    @Override
    public IControl getControl() {
        return control;
    }

    @Override
    public void dispose() {
        control = null;
    }
}
