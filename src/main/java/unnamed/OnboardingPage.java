package unnamed;

/** One onboarding page: its picture, title and body (resource ids). */
public final class OnboardingPage {
    public final int imageRes;
    public final int title;
    public final int body;

    public OnboardingPage(int imageRes, int title, int body) {
        this.imageRes = imageRes;
        this.title = title;
        this.body = body;
    }
}
