package unnamed;

public final class ReplaceOperation extends ChangeOperation {
    public final ChangeItem start;
    public final ChangeItem end;

    public ReplaceOperation(ChangeItem start, ChangeItem end) {
        this.start = start;
        this.end = end;
    }
}
