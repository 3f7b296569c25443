/*
 * Read-only view of an ad's media: its size, image list, video content and whether a video is
 * present.
 */
package unnamed;

import java.util.List;

public interface MediaAdContent
{
    BannerSize getAdSize();

    List getImages();

    VideoContent getMediaContent();

    boolean hasVideo();
}
