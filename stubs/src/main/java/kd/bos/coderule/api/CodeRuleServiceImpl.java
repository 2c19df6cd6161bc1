// Internal helper of the stand-ins (not a host class it stands in for): the code-rule service that ServiceFactory hands out.
package kd.bos.coderule.api;

import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Numbers per entity: a prefix taken from the entity number (the part after its last '_', in
 * upper case) followed by a running sequence of at least six digits, "RPTADJUST000001". Recycled
 * numbers are handed out again, lowest first, before new ones. The implementation of
 * {@link ICodeRuleService} that ServiceFactory hands out.
 */
public class CodeRuleServiceImpl implements ICodeRuleService {

	private static final int DIGITS = 6;

	private final Map<String, Sequence> sequences = new ConcurrentHashMap<>();

	/**
	 * This stub ignores data and orgId and numbers by entity alone. The platform service builds
	 * numbers from the rule configured for the entity, which may vary with the org and the data.
	 */
	@Override
	public String getNumber(String entityNumber, DynamicObject data, String orgId) {
		return sequence(entityNumber).take();
	}

	@Override
	public String[] getBatchNumber(String entityNumber, DynamicObject data, String orgId, int count) {
		Sequence sequence = sequence(entityNumber);
		String[] numbers = new String[count];
		synchronized (sequence) {
			for (int i = 0; i < numbers.length; i++) {
				numbers[i] = sequence.take();
			}
		}
		return numbers;
	}

	@Override
	public CodeRuleInfo getCodeRule(String entityNumber, DynamicObject data, String orgId) {
		return new CodeRuleInfo(entityNumber, sequence(entityNumber).prefix);
	}

	@Override
	public String readNumber(String entityNumber, DynamicObject data, String orgId) {
		return sequence(entityNumber).peek();
	}

	@Override
	public boolean recycleNumber(CodeRuleInfo codeRule, DynamicObject data, String number) {
		return codeRule != null && sequence(codeRule.entityNumber).recycle(number);
	}

	@Override
	public void recycleBatchNumber(String entityNumber, DynamicObject[] data, String orgId, String[] numbers) {
		if (numbers == null) {
			return;
		}
		Sequence sequence = sequence(entityNumber);
		for (String number : numbers) {
			sequence.recycle(number);
		}
	}

	private Sequence sequence(String entityNumber) {
		return sequences.computeIfAbsent(entityNumber, Sequence::new);
	}

	private static final class Sequence {
		final String prefix;
		/** The next new sequence value; values below it have been handed out. */
		long next = 1;
		final TreeSet<String> recycled = new TreeSet<>();

		Sequence(String entityNumber) {
			String tail = entityNumber.substring(entityNumber.lastIndexOf('_') + 1);
			this.prefix = (tail.isEmpty() ? entityNumber : tail).toUpperCase(Locale.ROOT);
		}

		synchronized String take() {
			String number = recycled.pollFirst();
			return number != null ? number : format(next++);
		}

		synchronized String peek() {
			return recycled.isEmpty() ? format(next) : recycled.first();
		}

		/** Takes back a number this rule handed out and that is not already back. */
		synchronized boolean recycle(String number) {
			if (number == null || !number.startsWith(prefix)) {
				return false;
			}
			try {
				long value = Long.parseLong(number.substring(prefix.length()));
				return value >= 1 && value < next && format(value).equals(number) && recycled.add(number);
			} catch (NumberFormatException e) {
				return false;
			}
		}

		private String format(long value) {
			return prefix + String.format("%0" + DIGITS + "d", value);
		}
	}
}
