package unnamed;

/**
 * One-method callback given a descriptor marked non-null.
 */
public interface ResultCallback4 {
    void onResult(@NonNull2 ModuleDescriptor moduleDescriptor);
}
