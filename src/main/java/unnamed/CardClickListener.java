package unnamed;

import android.view.View;

/**
 * Taps on the continue-reading card, by kind: 0 the card itself and 1 its open area open the
 * document; 2 the close button hides the card for this document and open time.
 */
public final class CardClickListener implements View.OnClickListener {
    public final DoksyContinueReadingCard card;
    public final byte kind;

    public CardClickListener(DoksyContinueReadingCard card, byte kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                card.onCardClick("a_continue_reading_card_press");
                return;
            case 1:
                card.onCardClick("a_continue_reading_open_press");
                return;
            default:
                card.logOpenEvent("a_continue_reading_close_press", "closed");
        }
    }
}
