/*
 * Node in the target-exam tree whose display name comes from its Summary. It also carries a flag
 * saying whether choosing it requires picking a city. QuizList is the response wrapper:
 * setNeedCityGetQuizList sets that flag on each top-level subject before the list is handed out. A
 * Subject parcels as the selected byte, then the summary, the children subtree and the flag.
 * querySelectedSubject turns the selected flags into the chosen path.
 */
package com.vallenix.android.module.account.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class Subject extends Selectable {

    public static class QuizList extends BaseData {
        private ArrayList<Subject> quizList;
        private ArrayList<Long> needCityTypeId1List;

        /**
         * Requires quizList and needCityTypeId1List to be non-null. Only top-level subjects are
         * marked; their children keep needSelectCity false.
         */
        public ArrayList<Subject> setNeedCityGetQuizList() {
            for (Subject subject : quizList) {
                // The long type id is boxed, and contains compares Long values. A subject is
                // marked when its summary's typeId appears in the list.
                Subject.setNeedSelectCity(subject, needCityTypeId1List.contains(
                        Summary.typeIdOf(Subject.summaryOf(subject)))
                );
            }
            return quizList;
        }
    }

    public static class Summary extends BaseData implements Parcelable {
        private long typeId;
        private String name;
        private long ordinal;
        private long parentId;

        public Summary() {
        }

        public long getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public long getOrdinal() {
            return ordinal;
        }

        public long getParentId() {
            return parentId;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is typeId, name, parentId, ordinal. This differs from declaration order
         * but must match writeToParcel.
         */
        public Summary(Parcel in) {
            this.typeId = in.readLong();
            this.name = in.readString();
            this.parentId = in.readLong();
            this.ordinal = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.typeId);
            dest.writeString(this.name);
            dest.writeLong(this.parentId);
            dest.writeLong(this.ordinal);
        }

        public static final Creator<Summary> CREATOR = new Creator<Summary>() {
            @Override
            public Summary createFromParcel(Parcel source) {
                return new Summary(source);
            }

            @Override
            public Summary[] newArray(int size) {
                return new Summary[size];
            }
        };

        public static long typeIdOf(Summary summary) {
            return summary.typeId;
        }

        public static String nameOf(Summary summary) {
            return summary.name;
        }
    }

    /**
     * May be null, in which case getName returns "".
     */
    private Summary kp;
    private ArrayList<Subject> children;
    /**
     * Set only through setNeedSelectCity, so it stays false unless QuizList marked this subject.
     */
    private boolean needSelectCity;

    public Subject() {
    }

    public ArrayList<Subject> getChildren() {
        return children;
    }

    public Summary getKp() {
        return kp;
    }

    // Follows the first selected subject on each level down through its children.
    public static List<Subject> querySelectedSubject(List<Subject> subjects) {
        List<Subject> selectedSubjects = new ArrayList<>();
        // A null children list ends the recursion with an empty result.
        if (subjects != null) {
            for (Subject subject : subjects) {
                if (subject.isSelected()) {
                    selectedSubjects.add(subject);
                    selectedSubjects.addAll(querySelectedSubject(subject.children));
                    // Later selected siblings are ignored. For subject A selected with child A1
                    // selected, the result is [A, A1].
                    return selectedSubjects;
                }
            }
        }
        return selectedSubjects;
    }

    @Override
    public String getName() {
        return kp != null ? Summary.nameOf(kp) : "";
    }

    public boolean isNeedSelectCity() {
        return needSelectCity;
    }

    public static void setNeedSelectCity(Subject subject, boolean needSelectCity) {
        subject.needSelectCity = needSelectCity;
    }

    public static Summary summaryOf(Subject subject) {
        return subject.kp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also accepts a null summary. It is read back with Summary's class loader
        // in the Parcel constructor.
        dest.writeParcelable(this.kp, flags);
        dest.writeTypedList(this.children);
        // The flag goes last, after the children subtree, matching the read order below.
        dest.writeByte(this.needSelectCity ? (byte) 1 : (byte) 0);
    }

    public Subject(Parcel in) {
        super(in);
        this.kp = in.readParcelable(Summary.class.getClassLoader());
        this.children = in.createTypedArrayList(CREATOR);
        this.needSelectCity = in.readByte() != 0;
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            return new Subject(source);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
