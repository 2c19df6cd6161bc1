// Stand-in for the base library class kd.epm.epbs.business.es.EsIndexConfig.
package kd.epm.epbs.business.es;

import java.util.List;

/**
 * The definition of one search index: its name and its fields. Building it has no side effects.
 */
public class EsIndexConfig {

	private final String indexName;
	private final List<EsIndexField> fields;

	public EsIndexConfig(String indexName, List<EsIndexField> fields) {
		this.indexName = indexName;
		this.fields = fields;
	}

	@Override
	public String toString() {
		return indexName + fields;
	}
}
