// Stand-in for the base library class kd.epm.epbs.common.model.cache.EpbsMemberCacheHelper.
package kd.epm.epbs.common.model.cache;

/**
 * Gives the member cache of a model's dimension.
 */
public class EpbsMemberCacheHelper {

	/** The member cache of that dimension of the model, or null when the model or dimension does not exist. */
	public static EpbsMemberCache get(long modelId, String dimensionNumber) {
		EpbsModelCache model = EpbsModelCacheHelper.get(modelId);
		return model == null ? null : model.getMemberCache(dimensionNumber);
	}
}
