// Stand-in for the Google Mobile Ads SDK's ad-load component builder (dramerex.eb0): the request,
// format and options are set one by one, a() finishes the component and b() gives its loader.
package unnamed;

public interface RequestComponentBuilder {
    RequestComponentBuilder a(Object part);

    RequestComponentBuilder a(boolean flag);

    RequestComponentBuilder b(boolean flag);

    RequestComponentBuilder a(int count);

    RequestComponentBuilder a();

    dramerex.uc2 b();
}
