// Stand-in for a Google Mobile Ads SDK internal (R8 name lr0): the kinds of "gmsg" messages an
// ad's web view sends; only the log message kind is named in this app.
package dramerex;

public enum lr0 {
    GMSG_LOG
}
