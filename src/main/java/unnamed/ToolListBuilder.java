package unnamed;

import java.util.ArrayList;

/** The list a buildList block fills (Kotlin's ListBuilder); ListBuilderKt.build seals it. */
public final class ToolListBuilder extends ArrayList {
}
