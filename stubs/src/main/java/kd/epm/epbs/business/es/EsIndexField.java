// Stand-in for the base library class kd.epm.epbs.business.es.EsIndexField.
package kd.epm.epbs.business.es;

/**
 * One field of a search index: its name, its type ("id", "text" or "label"), the source property
 * path on the entity (alias) and whether its text feeds embedding/semantic search.
 */
public class EsIndexField {

	private final String name;
	private final String type;
	private String alias;
	private boolean embeddingSource;

	public EsIndexField(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public EsIndexField setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public EsIndexField setEmbeddingSource(boolean embeddingSource) {
		this.embeddingSource = embeddingSource;
		return this;
	}

	@Override
	public String toString() {
		return name + ":" + type + (alias == null ? "" : "<-" + alias) + (embeddingSource ? "(embedding)" : "");
	}
}
