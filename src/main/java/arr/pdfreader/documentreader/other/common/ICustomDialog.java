/*
 * A contract for showing and dismissing dialogs, each chosen by one of the byte type constants.
 */
package arr.pdfreader.documentreader.other.common;

public interface ICustomDialog {
    byte DIALOGTYPE_PASSWORD = 0;
    byte DIALOGTYPE_ENCODE = 1;
    byte DIALOGTYPE_LOADING = 2;
    byte DIALOGTYPE_ERROR = 3;
    byte DIALOGTYPE_FIND = 4;

    void showDialog(byte b);

    void dismissDialog(byte b);
}
