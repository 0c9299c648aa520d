package schubert;

/**
 * Hands out the statistics that MorphJob morphs from or toward.
 */
public interface StatProvider {
    public StatSample getStatSample();
}
