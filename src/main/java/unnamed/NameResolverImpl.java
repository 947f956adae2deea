/*
 * Resolves indices from a serialized string table and qualified-name table into names. splitName
 * starts at a qualified-name entry and follows parent links until -1. Because it prepends each
 * short name, the package and class lists come out in root-first order, along with a flag saying
 * whether any local kind was met. getLocalizedString builds a slash-separated package path
 * followed by the class part, isAvailable returns that local flag, and getString is a direct
 * string-table lookup.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt___CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class NameResolverImpl implements StringResolver {
   @NotNull
   public final ProtoBuf$StringTable strings;
   @NotNull
   public final ProtoBuf$QualifiedNameTable qualifiedNames;

   public NameResolverImpl(@NotNull ProtoBuf$StringTable strings, @NotNull ProtoBuf$QualifiedNameTable qualifiedNames) {
      br7.g(strings, "strings");
      br7.g(qualifiedNames, "qualifiedNames");
      this.strings = strings;
      this.qualifiedNames = qualifiedNames;
   }

   @NotNull
   @Override
   public String getLocalizedString(int index) {
      Triple<List<String>, List<String>, Boolean> t = this.splitName(index);
      List<String> packages = t.component1();
      String className = CollectionsKt___CollectionsKt.p0(t.component2(), ".", null, null, 0, null, null, 62, null);
      // With no packages only the class part is returned; otherwise a '/' is put between the
      // package part and the class part.
      return packages.isEmpty() ? className : CollectionsKt___CollectionsKt.p0(packages, "/", null, null, 0, null, null, 62, null) + '/' + className;
   }

   /**
    * Example: Entry (CLASS, parent Map), then Map (CLASS, parent collections), collections
    * (PACKAGE, parent kotlin), kotlin (PACKAGE, parent -1) gives packages [kotlin, collections]
    * and classes [Map, Entry].
    */
   public final Triple<List<String>, List<String>, Boolean> splitName(int fqNameIndex) {
      boolean local = false;
      LinkedList<String> packages = new LinkedList<>();
      LinkedList<String> classes = new LinkedList<>();
      ProtoBuf$QualifiedNameTable.QualifiedName name;
      // Walk from the given name up through its parents until the root (-1)
      for (; fqNameIndex != -1; fqNameIndex = name.getParentQualifiedName()) {
         name = this.qualifiedNames.getQualifiedName(fqNameIndex);
         String string = this.strings.getString(name.getShortName());
         ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = name.getKind();
         br7.d(kind);
         switch (kind) {
            case CLASS:
               classes.addFirst(string);
               break;
            case PACKAGE:
               packages.addFirst(string);
               break;
            case LOCAL:
               // Local names go into the class list like ordinary classes but also set the flag
               // returned third.
               classes.addFirst(string);
               local = true;
               break;
            default:
               // Any other kind is left out of both lists.
               break;
         }
      }

      return new Triple<>(packages, classes, local);
   }

   @Override
   public boolean isAvailable(int index) {
      // True only if the walk met at least one LOCAL entry.
      return ((Boolean)this.splitName(index).getThird()).booleanValue();
   }

   @NotNull
   @Override
   public String getString(int index) {
      String string = this.strings.getString(index);
      br7.f(string, "strings.getString(index)");
      return string;
   }
}
