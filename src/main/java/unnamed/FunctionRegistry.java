/*
 * Holds a list of functions and resolves a call by name and arguments through a two-pass match,
 * rejecting a name that matches more than once in the same pass. The kind byte is read only by
 * clone: kind 2 copies each function, and other kinds defer to the superclass clone. The same list
 * also serves as a synchronized store of rollout assignments, capped at 128 entries.
 */
package unnamed;

import android.util.Log;

import com.yandex.div.evaluable.EvaluableException;
import com.yandex.div.evaluable.MissingLocalFunctionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FunctionRegistry implements FunctionSource {
    public final byte kind;
    public final ArrayList functions;

    public FunctionRegistry(byte kind) {
        this.kind = kind;
        // Every kind starts with its own empty list; the switch does not change the result.
        switch (kind) {
            case 2:
                this.functions = new ArrayList();
                break;
            case 3:
                this.functions = new ArrayList();
                break;
            default:
                this.functions = new ArrayList();
                break;
        }
    }

    /** The functions an element declares, looked up in front of its parent's (kind 0). */
    public FunctionRegistry(List functions) {
        this.kind = 0;
        this.functions = new ArrayList(functions);
    }

    /**
     * Builds a kind-2 registry whose list holds a clone of each function. Every element must be a
     * FunctionCopyable, or the cast throws ClassCastException.
     */
    public FunctionRegistry copy() {
        FunctionRegistry functionRegistry = new FunctionRegistry((byte) 2);
        ArrayList arrayList = this.functions;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            functionRegistry.functions.add(((FunctionCopyable) next).clone());
        }
        return functionRegistry;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 2:
                return copy();
            default:
                return super.clone();
        }
    }

    @Override
    public FunctionBase getFunction(String str, ArrayList arrayList) {
        // Matcher modes 0 and then 1 are tried in turn, so a function that mode 0 matches wins
        // even if mode 1 would also match. MissingLocalFunctionException is thrown only when both
        // passes find nothing.
        FunctionBase function = findFunction(str, new FunctionMatcher(arrayList, (byte) 0));
        if (function != null) {
            return function;
        }
        FunctionBase fallbackFunction = findFunction(str, new FunctionMatcher(arrayList, (byte) 1));
        if (fallbackFunction != null) {
            return fallbackFunction;
        }
        throw new MissingLocalFunctionException(str, arrayList);
    }

    @Override
    public FunctionBase getMethod(String str, ArrayList arrayList) {
        // Same two-pass lookup as getFunction, using matcher modes 2 and then 3.
        FunctionBase function = findFunction(str, new FunctionMatcher(arrayList, (byte) 2));
        if (function != null) {
            return function;
        }
        FunctionBase fallbackFunction = findFunction(str, new FunctionMatcher(arrayList, (byte) 3));
        if (fallbackFunction != null) {
            return fallbackFunction;
        }
        throw new MissingLocalFunctionException(str, arrayList);
    }

    /**
     * Kind 1 keeps the caller's list itself rather than a copy, so later changes made on either
     * side are seen by both.
     */
    public FunctionRegistry(ArrayList arrayList) {
        this.kind = (byte) 1;
        this.functions = arrayList;
    }

    /**
     * Collects every function with exactly this name for which the matcher returns MATCHED. No
     * match gives null and one match gives that function. Two or more throw EvaluableException
     * naming the first, so duplicates surface only when they match the same call.
     */
    public FunctionBase findFunction(String str, Transform2 transform2) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.functions;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList2.get(i);
            i++;
            FunctionBase functionBase = (FunctionBase) next;
            if (CharUtils.same(functionBase.getName(), str) && CharUtils.same(transform2.invoke(functionBase), MatchOutcome.MATCHED)) {
                arrayList.add((FunctionBase) next);
            }
        }
        int size2 = arrayList.size();
        if (size2 == 0) {
            return null;
        }
        if (size2 == 1) {
            return (FunctionBase) arrayList.get(0);
        }
        throw new EvaluableException("Function " + arrayList.get(0) + " declared multiple times.", null);
    }

    public synchronized List getRolloutAssignmentList() {
        // Returns a snapshot that later updates do not change and that callers cannot modify.
        return Collections.unmodifiableList(new ArrayList(this.functions));
    }

    // Keeps at most 128 entries; the rest are dropped.
    public synchronized boolean updateRolloutAssignmentList(List list) {
        // Old entries are removed before the size check, so every call replaces the whole list. An
        // empty input leaves the list empty and returns false.
        this.functions.clear();
        if (list.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128",
                    null);
            // subList keeps indexes 0 to 127, so with 200 entries the last 72 in input order are
            // the ones lost.
            List limited = list.subList(0, 128);
            return this.functions.addAll(limited);
        }
        return this.functions.addAll(list);
    }
}
