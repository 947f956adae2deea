/*
 * Plain data holder for a list of tags, each with an id, name, type, weight, flags and two long
 * timestamps. Both classes expose public fields and print every field in toString.
 */
package com.zenletia.galtabex.category.bean;

import java.util.List;

public class CategoryTagBean {

    public List<Tag> list;

    @Override
    public String toString() {
        return "CategoryTagBean{" +
                "list=" + list +
                '}';
    }

    /**
     * Tag is a non-static inner class, so creating one needs an enclosing CategoryTagBean
     * instance.
     */
    public class Tag {

        public long ctime;
        public boolean delFlag;
        public int effective;
        public int id;
        public String name;
        public int type;
        public long utime;
        public int weight;

        @Override
        public String toString() {
            return "Tag{" +
                    "ctime=" + ctime +
                    ", delFlag=" + delFlag +
                    ", effective=" + effective +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", utime=" + utime +
                    ", weight=" + weight +
                    '}';
        }
    }
}
