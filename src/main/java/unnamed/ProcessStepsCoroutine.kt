/*
 * Walks the step kinds in array order and calls the handler for each step with its zero-based
 * position, stopping at the end of the array or at an unknown kind.
 */
package unnamed

suspend fun processSteps(steps: Array<OperationType>, handler: StepHandler, context: Responder) {
    var index = 0
    var i = 0

    while (true) {
        if (i >= steps.size) {
            return
        }

        val step = steps[i]
        ++i
        val nextIndex = index + 1

        // Dispatch is by enum position; for example, the steps [first kind, second kind] make one
        // runStep call, with index 1.
        when (step.ordinal) {
            // Steps of the first kind do no work; only the index advances.
            0 -> index = nextIndex
            1 -> {
                handler.runStep(context, index)
                index = nextIndex
            }
            2 -> {
                handler.runStepEnd(context, index)
                index = nextIndex
            }
            else -> {
                Unreachable.fail()
                return
            }
        }
    }
}
