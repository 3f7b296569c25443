/*
 * A two-argument callback whose kind byte picks one of three behaviours on the stored target. Kind
 * 0 handles a failure: an invalid regex is reported as an IllegalArgumentException that names the
 * pattern, and any other exception runs the fallback. Kind 1 refreshes a log repository's error
 * and warning lists and its summary state. Any other kind returns the target as the Application.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public final class ProcessorLambda extends kotlin.jvm.internal.Lambda<Object> implements BinaryOperation {
    public final byte kind;

    public final Object target;

    public ProcessorLambda(Object target, byte kind) {
        // super(2) gives the lambda an arity of two arguments.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 0 : {
                Exception e = (Exception) p1;
                ResultProvider2 fallback = (ResultProvider2) p2;
                e.getClass();
                fallback.getClass();
                // Only a PatternSyntaxException turns into a report, and the fallback is not run
                // in that case.
                if (e instanceof PatternSyntaxException) {
                    ((ErrorReporter) target).report(new IllegalArgumentException(
                            "Invalid regex pattern '" + ((PatternSyntaxException) e).getPattern() + "'."));
                } else {
                    fallback.invoke();
                }
                return unit;
            }
            case 1 : {
                List<String> errors = (List) p1;
                List<String> warnings = (List) p2;
                errors.getClass();
                warnings.getClass();

                BackHandlerHolder localLogRepository = (BackHandlerHolder) target;

                // When the repository is disabled, the lists and state stay unchanged and the call
                // still returns Unit.
                if (localLogRepository.enabled) {
                    ArrayList recentErrors = (ArrayList) localLogRepository.recentErrors;
                    ArrayList recentWarnings = (ArrayList) localLogRepository.recentWarnings;
                    // Each list is cleared before it is refilled, so entries from earlier calls
                    // are dropped.
                    recentErrors.clear();

                    recentErrors.addAll(CollectionsKt.y0(errors));
                    recentWarnings.clear();
                    recentWarnings.addAll(CollectionsKt.y0(warnings));

                    LogSummaryState state = (LogSummaryState) localLogRepository.state;
                    // The counts come from the refilled lists, after the clear and add steps
                    // above.
                    int errorCount = recentErrors.size();
                    int warningCount = recentWarnings.size();
                    String errorsText = "Last 25 errors:\n" + CollectionsKt.s0(
                            CollectionsKt.B0(recentErrors, 25), "\n", null, null, 0, LogSummaryState.ERROR_ENTRY_TRANSFORM, 30);
                    String warningsText = "Last 25 warnings:\n" + CollectionsKt.s0(
                            CollectionsKt.B0(recentWarnings, 25), "\n", null, null, 0, LogSummaryState.WARNING_ENTRY_TRANSFORM, 30);

                    // The new summary is derived from the previous state through
                    // LogSummaryState.copy and then stored with setState.
                    localLogRepository.setState(
                            LogSummaryState.copy(state, false, errorCount, warningCount, errorsText, warningsText, 1));
                }
                return unit;
            }
            default : {
                org.koin.core.scope.Scope koinScopeImpl = (org.koin.core.scope.Scope) p1;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) p2;
                koinScopeImpl.getClass();
                parameters.getClass();
                // The scope and parameters are only null-checked. target must be an Application,
                // or the cast throws ClassCastException.
                return (Application) (Context) target;
            }
        }
    }
}
