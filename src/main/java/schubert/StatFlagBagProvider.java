package schubert;

/**
 * Hands out the morph flags and the morph index that MorphJob reads on every repeat.
 */
public interface StatFlagBagProvider {
    public StatFlagBag getStatFlagBag();
}
