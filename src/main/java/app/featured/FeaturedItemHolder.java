/*
 * Implements a dependency container gate and several unrelated holders in one class, where seven
 * untyped Object fields mean different things depending on which constructor built the instance.
 * The registry constructor sorts declared dependency keys into sets. The get, getInstance, getAll,
 * getProvider and getDeferred methods check those sets before forwarding to the delegate
 * container, and throw DependencyException for undeclared keys. Other constructors fill the same
 * fields with wish lists, token parts, views and window settings, image sources, or cache holders.
 * Each method casts fields to what its matching constructor or setters stored.
 */
package app.featured;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.KeysMapHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import binding.ListenerBinder;
import cache.CacheKey;
import cache.CacheLoader;
import cache.CacheTask;
import collections.CollectionUtils;
import collections.EmptyItemList;
import components.ComponentContainer;
import components.ComponentDependency;
import components.ComponentFactory;
import components.ComponentRegistry;
import components.DependencyKey;
import components.Placeholder;
import config.ConfigProvider;
import app.wish.repository.WishDao;
import engine.ImageOptions;
import engine.ImageTransform;
import errors.DependencyException;
import events.AuthTokenResult;
import executors.DefaultExecutors;
import inject.DeferredProvider;
import inject.Lazy;
import installations.RegistrationStatus;
import installations.TokenInfo;
import logging.Logger;
import pools.LruCache;
import queue.ReferenceQueueHolder;
import random.ItemComparator;
import source.ImageSource;
import app.loadout.BannerItem;
import app.loadout.Character;
import app.loadout.Rarity;
import app.loadout.WishPool;
import app.loadout.Wishable;

public final class FeaturedItemHolder implements ComponentContainer {
    /**
     * Each field is cast where it is used: pool, for example, is a List in getFeaturedList, a Set
     * of keys after the registry constructor, and a KeysMapHolder in startJob.
     */
    public Object pool;
    public Object listOfFiveStars;
    public Object listOfFourStars;
    public Object featuredFourStars;
    public Object featuredFiveStar;
    public Object listOfFiveStarsWeapon;
    public Object delegate;

	public FeaturedItemHolder(final int mode) {
		// only mode 10 starts with an empty pool
		if (mode != 10) {
			return;
		}
		this.pool = EmptyItemList.INSTANCE;
	}

	/**
	 * Forwards to the delegate only when the key was sorted into featuredFiveStar by the registry
	 * constructor (injection 0, type 2); otherwise the message names the request as Set<key>.
	 */
	@Override
	public Set getAll(final DependencyKey anInterface) {
		final Set<?> result = (Set<?>)featuredFiveStar;
		if (result.contains(anInterface)) {
			final ComponentContainer componentContainer = (ComponentContainer)delegate;
			return componentContainer.getAll(anInterface);
		}
		throw new DependencyException("Attempting to request an undeclared dependency Set<" + anInterface + ">.");
	}

	/**
	 * Wraps the class in a DependencyKey so the declared-key check in getDeferred applies
	 * unchanged.
	 */
	public final DeferredProvider getDeferredByClass(final Class cls) {
		return getDeferred(DependencyKey.of(cls));
	}

	/**
	 * Stores into listOfFourStars, which build reads as the required registrationStatus; rejecting
	 * null here reports the problem at the setter rather than later in build.
	 */
	public final void setRegistrationStatus(final RegistrationStatus registrationStatus) {
		if (registrationStatus == null)
			throw new NullPointerException("Null registrationStatus");
		this.listOfFourStars = registrationStatus;
	}

	public final Set getSetByClass(final Class cls) {
		return getAll(DependencyKey.of(cls));
	}

	/**
	 * Only directly injected keys (injection 0, type other than 2) pass this check; the delegate
	 * is asked only after it passes.
	 */
	@Override
	public final Object get(Class cls) {
		Set dependencies = (Set)this.listOfFiveStars;
		DependencyKey key = DependencyKey.of(cls);
		if (!dependencies.contains(key)) {
			String message = "Attempting to request an undeclared dependency " + cls + ".";
			throw new DependencyException(message);
		}
		Object instance = ((ComponentContainer)this.delegate).get(cls);
		// published events are handed out through a restricted wrapper
		if (cls.equals(AuthTokenResult.class)) {
			AuthTokenResult result = (AuthTokenResult)instance;
			// The wrapper receives the published event set that the registry constructor kept in
			// listOfFiveStarsWeapon.
			instance = new Placeholder((Set)this.listOfFiveStarsWeapon, result);
		}

		return instance;
	}

	/**
	 * Same declared-key check as get, but by key and without wrapping AuthTokenResult.
	 */
	@Override
	public final Object getInstance(DependencyKey key) {
		Set dependencies = (Set)this.listOfFiveStars;
		if (!dependencies.contains(key)) {
			String message = "Attempting to request an undeclared dependency " + key + ".";
			throw new DependencyException(message);
		}

		return ((ComponentContainer)this.delegate).getInstance(key);
	}

	public final void setPool(final List pool) {
		this.pool = pool;
	}

	public final void setListOfFiveStars(final List listOfFiveStars) {
		this.listOfFiveStars = listOfFiveStars;
	}

	public final void setListOfFiveStarsWeapon(final List listOfFiveStarsWeapon) {
		this.listOfFiveStarsWeapon = listOfFiveStarsWeapon;
	}

	public final void setFeaturedFourStars(final List featuredFourStars) {
		this.featuredFourStars = featuredFourStars;
	}

	public final void setListOfFourStars(final List listOfFourStars) {
		this.listOfFourStars = listOfFourStars;
	}

	public final void setDelegate(final List delegate) {
		this.delegate = delegate;
	}

	/**
	 * Ordinal 0 yields WishPool.Weapon without reading any list. Ordinals 1 and 2 return the
	 * element CollectionUtils.selectBest picks under ItemComparator from featuredFourStars or
	 * featuredFiveStar. Any other ordinal throws.
	 */
	public final Wishable getFeaturedItem(Rarity rarity) {
		Wishable wish;
		switch (rarity.ordinal()) {
			case 0:
				wish = (Wishable) WishPool.Weapon;
				break;
			case 1: {
				List list = (List) this.featuredFourStars;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
			}
			case 2: {
				List list = (List) this.featuredFiveStar;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
			}
			default:
				throw new DependencyException();
		}
		return wish;
	}

	/**
	 * Same ordinal dispatch as getFeaturedItem, but over listOfFourStars and listOfFiveStars.
	 */
	public final Wishable getListOfFiveStars(Rarity rarity) {

		Wishable wish;
		switch (rarity.ordinal()) {
			case 0:
				wish = (Wishable) WishPool.Weapon;
				break;
			case 1: {
				List list = (List) this.listOfFourStars;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
			}
			case 2: {
				List list = (List) this.listOfFiveStars;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
			}
			default:
				throw new DependencyException();
		}
		return wish;
	}

	/**
	 * Falls back to featuredFiveStar only while pool holds no items, so pool must already be a
	 * List, set by setPool or by mode 10.
	 */
	public final List getFeaturedList() {
		Collection targetList = (List) pool;
		if (targetList.isEmpty()) {
			targetList = (List) featuredFiveStar;
		}

		return (List) targetList;
	}

	/**
	 * A copy is filtered so the stored lists stay unchanged; with listOfFourStars [A, B, C] and
	 * featuredFourStars [B], selectBest chooses from [A, C].
	 */
	public final Wishable getNonFeaturedItems(Rarity rarity) {
		Wishable wish;
		switch (rarity.ordinal()) {
			case 0:
				wish = (Wishable) WishPool.Weapon;
				break;
			case 1: {
				ArrayList list = CollectionUtils.copyList((Collection) this.listOfFourStars);
				list.removeAll((Collection) this.featuredFourStars);
				wish = (Character) CollectionUtils.selectBest(list, ItemComparator.INSTANCE);
				break;
			}
			case 2: {
				ArrayList list = CollectionUtils.copyList((Collection) this.listOfFiveStars);
				list.removeAll((Collection) this.featuredFiveStar);
				wish = (BannerItem) CollectionUtils.selectBest(list, ItemComparator.INSTANCE);
				break;
			}
			default:
				throw new DependencyException();
		}
		return wish;
	}

	/**
	 * Ordinals 1 and 2 read delegate and listOfFiveStarsWeapon as lists, so setDelegate and
	 * setListOfFiveStarsWeapon must run first.
	 */
	public final Wishable getFeaturedWeapons(Rarity rarity) {
		Wishable wish;
		switch (rarity.ordinal()) {
			case 0: {
				wish = (Wishable) WishPool.Weapon;
				break;
            }
			case 1: {
				List list = (List) this.delegate;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
            }
			case 2: {
				List list = (List) this.listOfFiveStarsWeapon;

				wish = (Wishable) CollectionUtils.selectBest((Collection) list, ItemComparator.INSTANCE);
				break;
            }
			default: {
				throw new DependencyException();
			}
		}
		return wish;
	}

	/**
	 * Membership uses List.contains, so it relies on the items' equals.
	 */
	public final boolean isFeaturedFiveStar(BannerItem banner) {
		List list = (List) this.featuredFiveStar;

		return list.contains(banner);
	}

	public final boolean isFeaturedFourStar(Character character) {
		List list = (List) this.featuredFourStars;

		return list.contains(character);
	}

	/**
	 * Stores each view in the field matching the parameter's name; the NestedScrollView goes to
	 * listOfFiveStars and the ViewPager2 to featuredFiveStar.
	 */
	public FeaturedItemHolder(final NestedScrollView b, final ViewPager2 listOfFiveStars, final ConstraintLayout pool, final FrameLayout listOfFiveStarsWeapon, final TextView featuredFourStars, final TabLayout delegate, final View listOfFourStars) {
        super();
        this.listOfFiveStars = b;
        this.featuredFiveStar = listOfFiveStars;
        this.pool = pool;
        this.listOfFiveStarsWeapon = listOfFiveStarsWeapon;
        this.featuredFourStars = featuredFourStars;
        this.delegate = delegate;
        this.listOfFourStars = listOfFourStars;
	}

    /**
     * Copies each TokenInfo property into the field build reads it back from, so building right
     * after this constructor reproduces the same values.
     */
    public FeaturedItemHolder(final TokenInfo tokenInfo) {
        this.listOfFiveStars = tokenInfo.id;
        this.listOfFourStars = tokenInfo.registrationStatus;
        this.featuredFourStars = tokenInfo.authToken;
        this.featuredFiveStar = tokenInfo.refreshToken;
        this.pool = tokenInfo.expiresInSecs;
        this.listOfFiveStarsWeapon = tokenInfo.tokenCreationEpochInSecs;
        this.delegate = tokenInfo.error;
    }

    /**
     * Only registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; with the
     * first two null the names append in order, giving "Missing required properties:
     * registrationStatus expiresInSecs".
     */
    public final TokenInfo build() {
        String sa = "";
        if (this.listOfFourStars == null) {
            sa = " registrationStatus";
        }
        if (this.pool == null) {
            sa = sa.concat(" expiresInSecs");
        }
        if (this.listOfFiveStarsWeapon == null) {
            sa = com.google.android.gms.internal.measurement.StringHelper.concat(sa, " tokenCreationEpochInSecs");
        }
        if (!sa.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(sa));
        }
        return new TokenInfo((String) this.listOfFiveStars, (RegistrationStatus) this.listOfFourStars, (String) this.featuredFourStars, (String) this.featuredFiveStar, (Long) this.pool, (Long) this.listOfFiveStarsWeapon, (String) this.delegate);
    }

    @Override
	public final Lazy getProviderByClass(final Class clazz) {
        return this.getProvider(DependencyKey.of(clazz));
	}

	@Override
	public final Lazy getProvider(final DependencyKey dependencyKey) {
        // Provider keys are those sorted with an injection other than 0 or 2 and a type other than
        // 2.
        final Set dependencies = (Set)this.listOfFourStars;
		if (!dependencies.contains(dependencyKey)) {
			throw new DependencyException("Attempting to request an undeclared dependency Provider<" + dependencyKey + ">.");
		}

		return ((ComponentContainer)this.delegate).getProvider(dependencyKey);
	}

	public final void startJob(String id) {
        final KeysMapHolder dataSourceCache = (KeysMapHolder) pool;
		// The CacheKey update and setting the mark happen as one step for callers locking the same
		// holder.
		synchronized (dataSourceCache) {
			// When update returns false for id nothing is scheduled; otherwise the same CacheKey
			// is kept and only its mark becomes true.
			if (!((CacheKey) ((AtomicMarkableReference) dataSourceCache.map).getReference()).update(id)) {
				return;
			}else {
				((AtomicMarkableReference) dataSourceCache.map).set((CacheKey) ((AtomicMarkableReference) dataSourceCache.map).getReference(), true);
            }
		}
		final CacheTask job = new CacheTask(dataSourceCache, 0);
		final AtomicReference atomicReference;
		atomicReference = ((AtomicReference<CacheTask>) dataSourceCache.queuedTask);
		// only queue a new task when none is pending
		while (true) {
			// If the slot was empty the job is stored and submitted through the owner's
			// listOfFourStars as a WishDao. If the swap fails but the slot then reads null, it
			// retries. If another task is present, this job is dropped.
			if (atomicReference.compareAndSet(null, job)) {
				((WishDao) ((FeaturedItemHolder) dataSourceCache.owner).listOfFourStars).submit(job);
				break;
			}
			if (atomicReference.get() == null) {
				continue;
			}
			break;
		}
	}

	/**
	 * Deferred keys are those the registry constructor sorted with injection 2.
	 */
	@Override
	public final DeferredProvider getDeferred(final DependencyKey dependencyKey) {
        final Set set = (Set)this.featuredFourStars;
		if (!set.contains(dependencyKey)) {
			throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + dependencyKey + ">.");
		}
		return ((ComponentContainer)this.delegate).getDeferred(dependencyKey);
	}

	/**
	 * Fills the first six fields from the image arguments. The delegate field gets a Logger built
	 * from an LruCache of 150, a ListenerBinder bound to this instance, the default executors and
	 * 15.
	 */
	public FeaturedItemHolder(final ImageSource i1, final ImageSource i2, final ImageSource i3, final ImageSource i4, final ImageOptions io, final ImageTransform it) {

		this.delegate = new Logger(new LruCache(150), new ListenerBinder(this, 16), DefaultExecutors.DEFAULT, 15);
        this.listOfFiveStars = i1;
        this.listOfFourStars = i2;
        this.featuredFourStars = i3;
        this.featuredFiveStar = i4;
        this.pool = io;
        this.listOfFiveStarsWeapon = it;
	}

    public FeaturedItemHolder(final ComponentRegistry componentRegistry, final ComponentFactory componentFactory) {
        final HashSet mutableSet = new HashSet();
        final HashSet mutableSet2 = new HashSet();
        final HashSet mutableSet3 = new HashSet();
        final HashSet mutableSet4 = new HashSet();
        final HashSet mutableSet5 = new HashSet();

		// sorts the declared dependencies by injection and type
		for (final ComponentDependency componentDependency : (Set<ComponentDependency>) componentRegistry.dependencies) {
			final int injection = componentDependency.injection;
			final int type = componentDependency.type;
			final DependencyKey key = componentDependency.key;
			// Routing traced: injection 0 with type 2 goes to featuredFiveStar (getAll), and other
			// injection 0 keys go to listOfFiveStars (get, getInstance). Injection 2 goes to
			// featuredFourStars (getDeferred). Any other injection with type 2 goes to pool, and
			// the rest go to listOfFourStars (getProvider).
			if (injection == 0) {
				if (type == 2) {
					mutableSet4.add(key);
					continue;
				}
				mutableSet.add(key);
				continue;
			}
			if (injection == 2) {
				mutableSet3.add(key);
				continue;
			}
			if (type == 2) {
				mutableSet5.add(key);
				continue;
			}
			mutableSet2.add(key);
		}
        final Set g = componentRegistry.publishedEvents;
		// A non-empty published event set makes AuthTokenResult a declared direct dependency,
		// which get then wraps.
		if (!g.isEmpty()) {
			mutableSet.add(DependencyKey.of(AuthTokenResult.class));
		}
        // The sorted sets are kept as unmodifiable views so lookups cannot change them; g is
        // stored as passed.
        this.listOfFiveStars = Collections.unmodifiableSet(mutableSet);
        this.listOfFourStars = Collections.unmodifiableSet(mutableSet2);
        this.featuredFourStars = Collections.unmodifiableSet(mutableSet3);
        this.featuredFiveStar = Collections.unmodifiableSet(mutableSet4);
        this.pool = Collections.unmodifiableSet(mutableSet5);
        this.listOfFiveStarsWeapon = g;
        this.delegate = componentFactory;
    }

    /**
     * Inflates the layout into listOfFourStars, keeps its TextView in featuredFourStars, and
     * prepares window parameters in featuredFiveStar. Pool starts as a Rect, and the other two
     * fields as int[2] buffers.
     */
    public FeaturedItemHolder(final Context context) {
        this.pool = new Rect();
        this.listOfFiveStarsWeapon = new int[2];
        this.delegate = new int[2];
        this.listOfFiveStars = context;
        final View view = LayoutInflater.from(context).inflate(2131558427, null);
        this.listOfFourStars = view;
        this.featuredFourStars = (TextView) view.findViewById(2131362213);

       this.featuredFiveStar = new WindowManager.LayoutParams();
        ((WindowManager.LayoutParams)this.featuredFiveStar).setTitle((CharSequence)FeaturedItemHolder.class.getSimpleName());
        ((WindowManager.LayoutParams)this.featuredFiveStar).packageName = ((Context)this.listOfFiveStars).getPackageName();
		((WindowManager.LayoutParams)this.featuredFiveStar).type = 1002;
		((WindowManager.LayoutParams) this.featuredFiveStar).width = -2;
		((WindowManager.LayoutParams) this.featuredFiveStar).height = -2;
		((WindowManager.LayoutParams) this.featuredFiveStar).format = -3;
		((WindowManager.LayoutParams) this.featuredFiveStar).windowAnimations = 2132017156;
		((WindowManager.LayoutParams) this.featuredFiveStar).flags = (16 | 8);
	}

	/**
	 * Sets up what startJob needs: pool is the KeysMapHolder created with true, and
	 * listOfFourStars is the WishDao that jobs are submitted to.
	 */
	public FeaturedItemHolder(final String s, final ConfigProvider configProvider, final WishDao w) {
		this.featuredFiveStar = new KeysMapHolder(this, false);
		this.pool = new KeysMapHolder(this, true);
		this.listOfFiveStarsWeapon = new ReferenceQueueHolder();
		this.delegate = new AtomicMarkableReference<>(null, false);
		this.featuredFourStars = s;
		this.listOfFiveStars = new CacheLoader(configProvider);
		this.listOfFourStars = w;
	}
}
