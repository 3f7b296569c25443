package unnamed

/** Kind 13: after a full-screen ad, runs the action unless the screen has gone meanwhile. */
class CallbackLambdas(private val host: AdContext, private val action: ResultProvider2, private val kind: Byte) : ResultProvider2 {
    override fun invoke(): Any {
        if (!host.isFinishing && !host.isDestroyed) action.invoke()
        return Unit
    }
}
