/*
 * Holds the callbacks a post view uses: three custom post actions, forward, detail, image viewer,
 * home page for an id, and link statistics. The Builder collects them. bind uses the host Activity
 * or Fragment to fill in defaults for any of the four navigation actions left unset. Each default
 * builds an ApiRequest with a path, a request code and parameters, and opens it through Router.
 * Actions set explicitly are kept. The three custom actions and the statistics action get no
 * default and stay null if never set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.pickimage.Image;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class PostActionSet {
    public final Func<Post, Boolean> primaryAction;
    public final Func<Post, Boolean> secondaryAction;
    public final Func<Post, Boolean> thirdAction;
    public final Func<Post, Boolean> forwardAction;
    public final Func<Post, Boolean> detailAction;
    public final Func<Long, Boolean> homeAction;
    public final ThrowingBiFunction<Post, Integer, Boolean> imageAction;
    public final BiAction<Post, LinkStatisticInfo> statisticAction;

    /**
     * In this parameter order forward comes before third, unlike the field order, and bind passes
     * its arguments in this same order.
     */
    public PostActionSet(Func<Post, Boolean> primaryAction, Func<Post, Boolean> secondaryAction, Func<Post, Boolean> forwardAction, Func<Post, Boolean> thirdAction, Func<Post, Boolean> detailAction, Func<Long, Boolean> homeAction, ThrowingBiFunction<Post, Integer, Boolean> imageAction, BiAction<Post, LinkStatisticInfo> statisticAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.forwardAction = forwardAction;
        this.thirdAction = thirdAction;
        this.detailAction = detailAction;
        this.homeAction = homeAction;
        this.imageAction = imageAction;
        this.statisticAction = statisticAction;
    }

    public static class Builder {
        public Func<Post, Boolean> primaryAction;
        public Func<Post, Boolean> secondaryAction;
        public Func<Post, Boolean> thirdAction;
        public Func<Post, Boolean> forwardAction;
        public Func<Post, Boolean> detailAction;
        public ThrowingBiFunction<Post, Integer, Boolean> imageAction;
        public BiAction<Post, LinkStatisticInfo> statisticAction;
        public Func<Long, Boolean> homeAction;

        private Boolean viewHome(Object obj, Long l) {
            // The Boolean reports whether Router accepted the request. It is false when the host
            // is neither an Activity nor a Fragment.
            return Boolean.valueOf(open(obj, new ApiRequest.Builder()
                    .setUrl("/moment/home/" + l)
                    .setRequestCode(2002)
                    .build()));
        }

        private Boolean forwardPost(Object obj, Post post) {
            return Boolean.valueOf(open(obj, new ApiRequest.Builder()
                    .setUrl("/moment/post/forward")
                    .setRequestCode(1970)
                    .putParam("post", post)
                    .build()));
        }

        private Boolean viewDetail(Object obj, Post post) {
            // Formats the id with Locale.US so the path keeps plain ASCII digits whatever the
            // device locale.
            return open(obj, new ApiRequest.Builder()
                    .setUrl(String.format(Locale.US, "/moment/post/detail/%d", Long.valueOf(post.getId())))
                    .putParam("postExtendInfo", post.getExtendInfo())
                    .setRequestCode(1992)
                    .build());
        }

        private Boolean viewImages(Object obj, Post post, Integer num) throws Exception {
            // Wraps only each picture's large URL in an Image, in list order. initIndex is passed
            // on as given, and an empty picture list still opens the viewer with no images.
            LinkedList linkedList = new LinkedList();
            Iterator<Post.PicRet> picIterator = post.getPics().iterator();
            while (picIterator.hasNext()) {
                Image image = new Image();
                image.setPath(picIterator.next().getLargeUrl());
                linkedList.add(image);
            }
            return Boolean.valueOf(open(obj, new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", num)
                    .putParam("images", linkedList)
                    .putParam("action", "save")
                    .setRequestCode(1902)
                    .build()));
        }

        /**
         * Chooses by the host's runtime type. An Activity goes to Router.open as a Context, and a
         * Fragment goes to openFromFragment. Anything else, including null, returns false and does
         * not navigate.
         */
        public final boolean open(Object obj, ApiRequest urlBuilder) {
            if (obj instanceof Activity) {
                return Router.getInstance().open((Context) obj, urlBuilder);
            } else if (obj instanceof Fragment) {
                return Router.getInstance().openFromFragment((Fragment) obj, urlBuilder);
            } else {
                return false;
            }
        }

        // Fills in the default navigation actions that were not set explicitly.
        public final PostActionSet bind(Object obj) {
            final Object target = obj;
            // With a null host no defaults are added, so unset actions stay null in the result.
            // The default lambdas capture the host, so the returned set holds a reference to it.
            if (target != null && this.forwardAction == null) {
                this.forwardAction = post -> forwardPost(target, post);
            }
            if (target != null && this.detailAction == null) {
                this.detailAction = post -> viewDetail(target, post);
            }
            if (target != null && this.imageAction == null) {
                this.imageAction = (post, index) -> viewImages(target, post, index);
            }
            if (target != null && this.homeAction == null) {
                this.homeAction = userId -> viewHome(target, userId);
            }
            // Defaults are stored on the Builder itself. A later bind with a different host keeps
            // the first host's defaults, because those fields are no longer null.
            return new PostActionSet(this.primaryAction, this.secondaryAction, this.forwardAction, this.thirdAction, this.detailAction, this.homeAction, this.imageAction, this.statisticAction);
        }

        public PostActionSet bindActivity(Activity activity) {
            return bind(activity);
        }

        public PostActionSet bindFragment(Fragment fragment) {
            return bind(fragment);
        }

        public Builder setDetailAction(Func<Post, Boolean> action) {
            this.detailAction = action;
            return this;
        }

        public Builder setForwardAction(Func<Post, Boolean> action) {
            this.forwardAction = action;
            return this;
        }

        public Builder setHomeAction(Func<Long, Boolean> action) {
            this.homeAction = action;
            return this;
        }

        public Builder setImageAction(ThrowingBiFunction<Post, Integer, Boolean> action) {
            this.imageAction = action;
            return this;
        }

        public Builder setPrimaryAction(Func<Post, Boolean> action) {
            this.primaryAction = action;
            return this;
        }

        public Builder setSecondaryAction(Func<Post, Boolean> action) {
            this.secondaryAction = action;
            return this;
        }

        public Builder setStatisticAction(BiAction<Post, LinkStatisticInfo> action) {
            this.statisticAction = action;
            return this;
        }

        public Builder setThirdAction(Func<Post, Boolean> action) {
            this.thirdAction = action;
            return this;
        }
    }
}
