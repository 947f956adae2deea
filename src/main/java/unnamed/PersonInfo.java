/*
 * Holds a person's name, icon, uri, key and bot and important flags, built through
 * PersonInfoBuilder and convertible to and from android.app.Person on API 28 and later. The
 * builder's setters fill fields, and build4 copies them into a new PersonInfo.
 * PlatformPersonHelper maps each field across in both directions. getUriOrName gives a string
 * identity that prefers the uri.
 */
package unnamed;

import android.app.Person;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.IconCompat;

public class PersonInfo {
    @Nullable
    public IconCompat mIcon;
    @Nullable
    public String mKey;
    @Nullable
    public CharSequence mName;
    @Nullable
    public String mUri;
    public boolean mBot;
    public boolean mImportant;

    /**
     * Copies every builder field, so later builder changes do not affect this instance; the icon
     * is copied by reference.
     */
    public PersonInfo(PersonInfoBuilder sb) {
        this.mName = sb.mName;
        this.mIcon = sb.mIcon;
        this.mUri = sb.mUri;
        this.mKey = sb.mKey;
        this.mBot = sb.mBot;
        this.mImportant = sb.mImportant;
    }

    @RequiresApi(28)
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public Person toPlatformPerson() {
        // Delegates to the API 28 helper so platform Person references stay inside that class.
        return PlatformPersonHelper.toPlatform(this);
    }

    @Nullable
    public IconCompat getIcon() {
        return this.mIcon;
    }

    @Nullable
    public String getKey() {
        return this.mKey;
    }

    @Nullable
    public CharSequence getName() {
        return this.mName;
    }

    @Nullable
    public String getUri() {
        return this.mUri;
    }

    public boolean isBot() {
        return this.mBot;
    }

    public boolean isImportant() {
        return this.mImportant;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public String getUriOrName() {
        // A non-null uri wins. Otherwise the result is the name prefixed with "name:", so name
        // Team gives "name:Team"; with neither, it is the empty string.
        return mUri != null
                ? mUri
                : mName != null ? "name:" + mName : "";
    }

    @RequiresApi(28)
    public static class PlatformPersonHelper {
        @DoNotInline
        public static Person toPlatform(PersonInfo personInfo) {
            // The icon goes through toIcon() only when present. A null icon is set as null.
            return new Person.Builder()
                    .setName(personInfo.getName())
                    .setIcon(personInfo.getIcon() != null ? personInfo.getIcon().toIcon() : null)
                    .setUri(personInfo.getUri())
                    .setKey(personInfo.getKey())
                    .setBot(personInfo.isBot())
                    .setImportant(personInfo.isImportant())
                    .build();
        }

        @DoNotInline
        public static PersonInfo fromPlatform(Person person) {
            IconCompat iconCompat = null;
            PersonInfoBuilder builderName2 = new PersonInfoBuilder()
                    .setName2(person.getName());
            // The platform icon is passed to IconCompat.createFromIcon only when present, so a person without
            // an icon yields a null icon.
            if (person.getIcon() != null) {
                iconCompat = IconCompat.createFromIcon(person.getIcon());
            }
            return builderName2.setIcon2(iconCompat).setUri2(person.getUri()).setKey2(person.getKey())
                    .setBot2(person.isBot()).setImportant2(person.isImportant()).build4();
        }
    }

    /**
     * Mutable collector for PersonInfo fields. Fields that are never set stay null or false in the
     * built object.
     */
    public static class PersonInfoBuilder {
        @Nullable
        public IconCompat mIcon;
        @Nullable
        public String mKey;
        @Nullable
        public CharSequence mName;
        @Nullable
        public String mUri;
        public boolean mBot;
        public boolean mImportant;

        @NonNull
        public PersonInfoBuilder setName2(@Nullable CharSequence name) {
            this.mName = name;
            return this;
        }

        @NonNull
        public PersonInfoBuilder setIcon2(@Nullable IconCompat icon) {
            this.mIcon = icon;
            return this;
        }

        @NonNull
        public PersonInfoBuilder setUri2(@Nullable String uri) {
            this.mUri = uri;
            return this;
        }

        @NonNull
        public PersonInfoBuilder setKey2(@Nullable String key) {
            this.mKey = key;
            return this;
        }

        @NonNull
        public PersonInfoBuilder setBot2(boolean isBot) {
            this.mBot = isBot;
            return this;
        }

        @NonNull
        public PersonInfoBuilder setImportant2(boolean isImportant) {
            this.mImportant = isImportant;
            return this;
        }

        @NonNull
        public PersonInfo build4() {
            return new PersonInfo(this);
        }
    }
}
