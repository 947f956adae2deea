package com.vallenix.android.moment.post.homepage.blacklist;

/**
 * One way of blocking a user that BlockTypeDialog offers: the value sent to the server, its title
 * and its description. Two infos are equal when their values are.
 */
public class BlockTypeInfo {
    public final String type;
    public final String title;
    public final String description;

    public BlockTypeInfo(String type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }

    /** The block types known (PostActionHolderHelper checks a selection for HIDE_POSTS). */
    public static final class Type {
        public static final BlockTypeInfo HIDE_POSTS =
                new BlockTypeInfo("HIDE_POSTS", "不看TA的动态", "TA的动态不再出现在你的信息流中");

        private Type() {
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockTypeInfo && type.equals(((BlockTypeInfo) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
