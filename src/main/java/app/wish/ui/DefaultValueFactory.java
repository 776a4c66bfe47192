/*
 * Supplies values on demand through four shared instances told apart by kind. They return the
 * developerMessage string or the info from getRemoteConfig(), a newly seeded random generator, or
 * Unit.
 */
package app.wish.ui;

import common.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.XorWowRandom;

public final class DefaultValueFactory extends Lambda implements Function0 {

	public static final DefaultValueFactory DEVELOPER_MESSAGE = new DefaultValueFactory(0);
	public static final DefaultValueFactory APP_INFO = new DefaultValueFactory(1);
	public static final DefaultValueFactory NOW = new DefaultValueFactory(2);
	public static final DefaultValueFactory UNIT = new DefaultValueFactory(3);

	public final int kind;

	public DefaultValueFactory(int i) {
		
		super(0);

		kind = i;
	}

	@Override
	public final Object invoke() {

		switch (kind) {
			case 0:
				return EventLogger.getRemoteConfig().getString("developerMessage");

			case 1:
				return EventLogger.getRemoteConfig().getInfo();

			case 2: {
				// Random generator seeded from the current time
				long now = System.currentTimeMillis();
				// The low 32 bits seed one word and the high 32 bits the other; for now =
				// 4294967301 the seeds are 5 and 1. Calls made within the same millisecond produce
				// identical sequences.
				return new XorWowRandom((int) now, (int) (now >> 32));
			}

			default:
				return Unit.INSTANCE;
		}

	}

}
