/*
 * Runs one of three handler calls on the captured argument, target and context when invoked as a
 * one-argument function, with the mode byte fixed at construction choosing which. The invoked
 * value must be non-null and is forwarded only in the text mode.
 */
package unnamed;

public final class ActionFunction extends kotlin.jvm.internal.Lambda implements Transform2 {
   public final byte mode;
   public final ActionHandler handler;
   public final ActionArgument argument;
   public final FocusTarget target;
   public final ActionContext context;

   public ActionFunction(final ActionHandler handler, final ActionArgument argument, final FocusTarget target, final ActionContext context, final byte mode) {
      super(1);
      this.mode = mode;
      this.handler = handler;
      this.argument = argument;
      this.target = target;
      this.context = context;
   }

   @Override
   public final Object invoke(final Object value) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ActionContext context = this.context;
      FocusTarget target = this.target;
      ActionArgument argument = this.argument;
      ActionHandler handler = this.handler;
      // Mode 0 executes, mode 1 prepares and then applies the value as text, and any other mode
      // only prepares. Every path returns Unit.
      switch (mode) {
         case 0:
            // getClass throws NullPointerException when value is null, so a null input fails
            // before the handler is reached.
            value.getClass();
            handler.execute(argument, target, context);
            return unit;
         case 1:
            // A non-String value in mode 1 throws ClassCastException here.
            String text = (String)value;
            text.getClass();
            handler.prepare(argument, target, context);
            handler.apply(argument, text);
            return unit;
         default:
            value.getClass();
            handler.prepare(argument, target, context);
            return unit;
      }
   }
}
