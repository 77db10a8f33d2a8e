/*
 * Packs many small callbacks into one Block type: each instance holds a case number and two
 * captured objects, and every call to invoke sends the incoming value and those objects to the
 * branch for that number. Four branches hold their own logic. One passes the value on and records
 * it in an optional set. One stores a shutdown cause and publishes a shut-down state under a lock.
 * One resolves a font request to a typeface by weight and style matching with a shared load cache,
 * and one keeps a request-keyed result cache in step with whether a result may be cached. Every
 * other branch casts its three inputs, hands them to a static helper of another class and returns
 * that helper's result.
 */
package androidx.compose.runtime

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.I_2
import caching.RequestCache
import collections.ItemSet
import com.facebook.react.bridge.k_2
import com.lorbelor.PaymentSheetManagerKt
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt
import com.stripe.android.financialconnections.features.common.VerificationSectionKt
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.ConfirmationTokenParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import core.Outcome
import core.UnitValue
import core.ValuePair
import coroutines.Launcher
import draw.DrawContext
import errors.ThrowableUtils
import execution.ExecutionContext
import fonts.AsyncFontLoad
import fonts.AsyncFontLoadTask
import fonts.CachedResult
import fonts.DefaultFontFamily
import fonts.Font
import fonts.FontCacheKey
import fonts.FontListFamily
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontWeight
import fonts.LoadedFontFamily
import fonts.PendingTypeface
import fonts.ResolvedTypeface
import fonts.TypefaceResult
import functions.Block
import inputs.InputState
import layout.LayoutScope
import paint.PaintSource
import scopes.ContentScope
import serialization.ResponseDeserializer
import typefaces.TypefaceUtils
import viewmodel.ViewModelExtras
import java.util.concurrent.CancellationException

/**
 * caseIndex is fixed at construction and picks the branch of invoke. target and argument are cast
 * by that branch to the types it needs, so a mismatched pairing fails with a ClassCastException on
 * the first call, not at construction. A null passed where a branch casts to a non-null type also
 * fails at that cast.
 */
class r0_2(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?) : Block {

  /**
   * Returns UnitValue.instance for cases 0, 1 and 3, a resolved typeface holder for case 2, and
   * the helper's return value for every forwarding case. Any caseIndex not matched, whether
   * negative or above 28, falls into the last branch.
   */
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      // The value goes to z on the target first and is then added to the set held in argument. A
      // null argument skips the add, so the same case works with or without recording.
      0 -> {
        (target as z_2).z(value)
        (argument as ItemSet?)?.add(value)
        UnitValue.instance
      }
      1 -> {
        val owner = target as y0_2
        // argument holds the cause captured when the callback was built, and value holds the
        // failure reported now; either may be null.
        var originalCause = argument as Throwable?
        val failure = value as Throwable?
        synchronized(owner.b) {
          if (originalCause != null) {
            if (failure != null) {
              // A CancellationException is never attached, so a cancellation does not appear as a
              // suppressed error on the stored cause. Any other failure is added as suppressed;
              // for example, original cause A with an IOException failure stores A carrying that
              // exception.
              val suppressed = if (failure is CancellationException) null else failure
              if (suppressed != null) {
                ThrowableUtils.addSuppressed(originalCause, suppressed)
              }
            }
          } else {
            // With no original cause, d is cleared even when a failure was reported; that failure
            // is not stored anywhere.
            originalCause = null
          }
          owner.d = originalCause
          // The state update runs last, after d already holds the cause to report.
          owner.t.update(null, s0_2.ShutDown)
        }
        UnitValue.instance
      }
      // Resolves a FontRequest in two stages. A family made of a font list is matched to one font,
      // which is loaded through the shared cache; any other family goes to the platform path
      // further down. value is the continuation handed to an asynchronous load.
      2 -> {
        val resolver = target as FontResolver
        val request = argument as FontRequest
        val continuation = value as Block
        val adapter = resolver.listAdapter
        val resourceLoader = resolver.loader
        val fallback = resolver.fallback

        val key = request.family
        var result: Any?
        if (key !is FontListFamily) {
          result = null
        } else {
          var candidates: List<Font> = key.fonts
          val fontWeight = request.weight
          val fontStyle = request.style
          // The first pass keeps only fonts whose weight and style both equal the request. When it
          // finds any, the whole weight search below is skipped and the first such font is used.
          var compatibleResources = ArrayList<Font>(candidates.size)
          for (element in candidates) {
            if (element.weight == fontWeight && element.style == fontStyle) compatibleResources.add(element)
          }
          // The fonts of the requested style replace the candidates when there are any.
          if (compatibleResources.isEmpty()) {
            val sameStyle = ArrayList<Font>(candidates.size)
            for (element in candidates) {
              if (element.style == fontStyle) sameStyle.add(element)
            }
            // If no font has the requested style, candidates stay as the whole list, so a style
            // mismatch is accepted rather than failing.
            if (!sameStyle.isEmpty()) {
              candidates = sameStyle
            }
            // No exact match: pick the closest available weight, searching below or above the
            // requested one depending on where it lies relative to the thresholds.
            val requested = fontWeight.weight
            // Light requests prefer a lighter font. The scan keeps the heaviest weight under the
            // request as below and the lightest at or above it as above, stopping early on an
            // exact weight. For a request of 300 in this branch with fonts at 200 and 500, below
            // is 200 and above is 500, so 200 wins; with only 500 present, below stays null and
            // takes 500.
            if (fontWeight.compareTo(FontWeight.LOWER_THRESHOLD) < 0) {
              var below: FontWeight? = null
              var above: FontWeight? = null
              for (element in candidates) {
                val candidate = element.weight
                if (candidate.weight < requested) {
                  if (below == null || candidate.weight > below.weight) below = candidate
                } else {
                  // This test is reached only when the candidate is at least the requested weight,
                  // so it is true just on an exact match, which ends the scan with both bounds set
                  // to that weight.
                  if (candidate.weight <= requested) {
                    below = candidate
                    above = candidate
                    break
                  }
                  if (above == null || candidate.weight < above.weight) above = candidate
                }
              }
              // Several fonts can share the chosen weight; all of them are kept, and the first in
              // list order is the one loaded.
              if (below == null) below = above
              compatibleResources = ArrayList(candidates.size)
              for (element in candidates) {
                if (element.weight == below) compatibleResources.add(element)
              }
            } else {
              val upperThreshold = FontWeight.UPPER_THRESHOLD
              // Heavy requests reverse the preference: the nearest weight at or above the request
              // wins, and the nearest lighter one is used only if no heavier font exists. For a
              // request of 800 in this branch with fonts at 600 and 900, 900 is chosen.
              if (fontWeight.compareTo(upperThreshold) > 0) {
                var below: FontWeight? = null
                var above: FontWeight? = null
                for (element in candidates) {
                  val candidate = element.weight
                  if (candidate.weight < requested) {
                    if (below == null || candidate.weight > below.weight) below = candidate
                  } else {
                    if (candidate.weight <= requested) {
                      below = candidate
                      above = candidate
                      break
                    }
                    if (above == null || candidate.weight < above.weight) above = candidate
                  }
                }
                if (above != null) below = above
                compatibleResources = ArrayList(candidates.size)
                for (element in candidates) {
                  if (element.weight == below) compatibleResources.add(element)
                }
              } else {
                // Between the thresholds, the first scan looks only at fonts no heavier than the
                // upper threshold. It prefers the nearest weight at or above the request and
                // otherwise takes the nearest one below it.
                var below: FontWeight? = null
                var above: FontWeight? = null
                for (element in candidates) {
                  val candidate = element.weight
                  if (candidate.weight <= upperThreshold.weight) {
                    if (candidate.weight < requested) {
                      if (below == null || candidate.weight > below.weight) below = candidate
                    } else {
                      if (candidate.weight <= requested) {
                        below = candidate
                        above = candidate
                        break
                      }
                      if (above == null || candidate.weight < above.weight) above = candidate
                    }
                  }
                }
                if (above != null) below = above
                compatibleResources = ArrayList(candidates.size)
                for (element in candidates) {
                  if (element.weight == below) compatibleResources.add(element)
                }
                // The list is empty here only when no candidate is at or under the upper
                // threshold. A second scan then covers the fonts at or above that threshold with
                // the same preference.
                if (compatibleResources.isEmpty()) {
                  var lower: FontWeight? = null
                  var higher: FontWeight? = null
                  for (element in candidates) {
                    val candidate = element.weight
                    if (candidate.weight >= upperThreshold.weight) {
                      if (candidate.weight < requested) {
                        if (lower == null || candidate.weight > lower.weight) lower = candidate
                      } else {
                        if (candidate.weight <= requested) {
                          lower = candidate
                          higher = candidate
                          break
                        }
                        if (higher == null || candidate.weight < higher.weight) higher = candidate
                      }
                    }
                  }
                  if (higher != null) lower = higher
                  compatibleResources = ArrayList(candidates.size)
                  for (element in candidates) {
                    if (element.weight == lower) compatibleResources.add(element)
                  }
                }
              }
            }
          }

          // The cache is read under its lock, from results and then from misses. A font that
          // earlier loaded as null is answered from misses without calling the loader again, and
          // its null value leads to the fallback below.
          val cache = adapter.cache
          val loadResult: ValuePair
          if (compatibleResources.size > 0) {
            val font = compatibleResources[0]
            var loaded: Any?
            val cached = synchronized(cache.lock) {
              val cacheKey = FontCacheKey(font)
              cache.results.get(cacheKey) ?: cache.misses.get(cacheKey)
            }
            if (cached != null) {
              loaded = cached.value
            } else {
              // A failed load is replaced by the fallback result for this request alone. Nothing is
              // cached for it, so a later request tries the loader again.
              var failed = false
              loaded = try {
                resourceLoader.load(font)
              } catch (_: Exception) {
                failed = true
                fallback.invoke(request)
              }
              val cacheKey = FontCacheKey(font)
              // The loader runs outside the lock; only the lookup and this store hold it. A null
              // load is recorded in misses and a real typeface in results.
              if (!failed) synchronized(cache.lock) {
                if (loaded == null) {
                  cache.misses.put(cacheKey, CachedResult(null))
                } else {
                  cache.results.put(cacheKey, CachedResult(loaded))
                }
              }
            }
            // A null load, whether fresh or a cached miss, is replaced by the fallback for this
            // request. The chosen font, weight and style then go to synthesize, so even a fallback
            // typeface passes through synthesis.
            val typeface = loaded ?: fallback.invoke(request)
            val synthesized = TypefaceUtils.synthesize(request.synthesis, typeface, font, request.weight, request.style)
            loadResult = ValuePair(null, synthesized)
          } else {
            // With no compatible font at all, the fallback typeface is used as it is, without
            // synthesis.
            loadResult = ValuePair(null, fallback.invoke(request))
          }
          val pendingFonts = loadResult.first as List<*>?
          val immediate = loadResult.second
          if (pendingFonts == null) {
            result = ResolvedTypeface(immediate, true)
          } else {
            val async = AsyncFontLoad(pendingFonts, immediate, request, adapter.cache, continuation, resourceLoader)
            Launcher.launch(adapter.scope, null, AsyncFontLoadTask(async, null), 1)
            result = PendingTypeface(async)
          }
        }
        // Platform path: a null or default family gets the platform default typeface for the
        // request's weight and style, and a loaded family returns its native typeface. Any other
        // family type throws an IllegalStateException, which propagates out of invoke.
        if (result == null) {
          val platformAdapter = resolver.platformAdapter
          val family = request.family
          val resolved: ResolvedTypeface?
          if (family != null && family !is DefaultFontFamily) {
            if (family !is LoadedFontFamily) {
              resolved = null
            } else {
              resolved = ResolvedTypeface(family.typeface.nativeTypeface, true)
            }
          } else {
            val typeface = platformAdapter.typefaces.createDefault(request.weight, request.style)
            resolved = ResolvedTypeface(typeface, true)
          }
          if (resolved == null) {
            throw IllegalStateException("Could not load font")
          }
          result = resolved
        }
        result
      }
      // Keeps the request-keyed cache in step with each new result. A cacheable result stores or
      // overwrites the entry; a non-cacheable one removes any earlier entry, so a later lookup
      // cannot return an older result for that request.
      3 -> {
        val cache = target as RequestCache
        val typefaceRequest = argument as FontRequest
        val typefaceResult = value as TypefaceResult

        synchronized(cache.lock) {
          if (typefaceResult.isCacheable()) {
            cache.entries.put(typefaceRequest, typefaceResult)
          } else {
            cache.entries.remove(typefaceRequest)
          }
        }
        UnitValue.instance
      }
      // From here on, each case only casts its inputs and calls a static helper. The helper's
      // return value is what invoke returns, and a wrong input type throws a ClassCastException
      // before the helper runs.
      4 -> {
        val paymentMethodIds = argument as LinkedHashMap<*, *>
        val redirectUrl = value as String
        PaymentSheetManagerKt.a(target as k_2, paymentMethodIds, redirectUrl)
      }
      5 -> {
        val apiRequestExecutor = argument as ExecutionContext
        val ephemeralKey = value as CustomerEphemeralKey
        StripeCustomerAdapterModule.Companion.a(target as Context, apiRequestExecutor, ephemeralKey)
      }
      6 -> {
        val manifest = argument as SynchronizeSessionResponse
        val state = value as FinancialConnectionsSheetState
        FinancialConnectionsSheetViewModel.g(target as FinancialConnectionsSessionManifest, manifest, state)
      }

      // argument is cast to a nullable Int, so a null here is passed through to the helper
      // unchanged.
      7 -> {
        val state = value as FinancialConnectionsSheetState
        FinancialConnectionsSheetViewModel.c(target as FinancialConnectionsSheetActivityResult, argument as Int?, state)
      }

      8 -> {
        val authAuthenticationCompletionPane = target as OauthPrepane
        val openForInstantDebits = argument as Block
        val viewEffectEmitter = value as ContentScope
        SharedPartnerAuthKt.q(
          authAuthenticationCompletionPane,
          openForInstantDebits,
          viewEffectEmitter
        )
      }

      9 -> {
        val inputState = target as InputState
        val verificationState = argument as ConfirmVerification.OTPError
        val text = value as String
        VerificationSectionKt.a(
          inputState,
          verificationState,
          text
        )
      }

      10 -> {
        val paintSource = argument as PaintSource
        val drawContext = value as DrawContext
        ConsentLogoHeaderKt.a(target as LayoutScope, paintSource, drawContext)
      }

      11 -> {
        val args = argument as PartnerAuthViewModel.Args
        val extras = value as ViewModelExtras
        PartnerAuthViewModel.Companion.a(
          target as FinancialConnectionsSheetNativeComponent,
          args,
          extras
        )
      }

      12 -> {
        val clientSecret = target as String
        val element = argument as FinancialConnectionsLiteViewModel
        val state = value as FinancialConnectionsLiteViewModel.State
        FinancialConnectionsLiteViewModel.a(
          clientSecret,
          element,
          state
        )
      }

      // Both executor cases pass the executor from target first, then the deserializer from
      // argument and the string from value.
      13 -> {
        val deserializer = argument as ResponseDeserializer
        val urlQueryString = value as String
        val executor = target as FinancialConnectionsLiteRequestExecutor
        FinancialConnectionsLiteRequestExecutor.a(
          executor,
          deserializer,
          urlQueryString
        )
      }

      14 -> {
        val deserializer = argument as ResponseDeserializer
        val clientSecret = value as String
        val executor = target as FinancialConnectionsRequestExecutor
        FinancialConnectionsRequestExecutor.b(
          executor,
          deserializer,
          clientSecret
        )
      }

      // The two launcher cases arrange their inputs differently: case 15 takes the config from
      // argument, while case 16 takes it from target and expects a Context in argument.
      15 -> {
        val config = argument as GooglePayLauncher.Config
        val environment = value as GooglePayEnvironment
        GooglePayLauncher.c(
          target as I_2,
          config,
          environment
        )
      }

      16 -> {
        val environment = value as GooglePayEnvironment
        GooglePayLauncherKt.a(
          target as GooglePayLauncher.Config,
          argument as Context,
          environment
        )
      }

      17 -> {
        val linkGate = target as LinkComponent
        val metadata = argument as PaymentMethodMetadata
        val state = value as LinkControllerInteractor.State
        LinkControllerInteractor.d(
          linkGate,
          metadata,
          state
        )
      }

      18 -> {
        val productUsage = target as String
        val launchMode = argument as LinkLaunchMode
        val state = value as LinkControllerInteractor.State
        LinkControllerInteractor.m(
          productUsage,
          launchMode,
          state
        )
      }

      // Cases 19 to 25, except 24, pass the repository held in target first, the request
      // parameters from argument second, and the per-call Outcome from value last.
      19 -> {
        val params = argument as PaymentMethodCreateParams
        val outcome = value as Outcome
        StripeApiRepository.P(
          target as StripeApiRepository,
          params,
          outcome
        )
      }

      20 -> {
        val params = argument as PaymentMethodUpdateParams
        val outcome = value as Outcome
        StripeApiRepository.n(
          target as StripeApiRepository,
          params,
          outcome
        )
      }

      21 -> {
        val params = argument as ConfirmationTokenParams
        val outcome = value as Outcome
        StripeApiRepository.J(
          target as StripeApiRepository,
          params,
          outcome
        )
      }

      22 -> {
        val sourceParams = argument as SourceParams
        val outcome = value as Outcome
        StripeApiRepository.O(
          target as StripeApiRepository,
          sourceParams,
          outcome
        )
      }

      23 -> {
        val params = argument as ConfirmSetupIntentParams
        val outcome = value as Outcome
        StripeApiRepository.M(
          target as StripeApiRepository,
          params,
          outcome
        )
      }

      // The roles flip here: target holds the parameters and argument holds the repository, which
      // is passed second.
      24 -> {
        val repository = argument as StripeApiRepository
        val outcome = value as Outcome
        StripeApiRepository.k(
          target as ConfirmPaymentIntentParams,
          repository,
          outcome
        )
      }

      25 -> {
        val params = argument as TokenParams
        val outcome = value as Outcome
        StripeApiRepository.I(
          target as StripeApiRepository,
          params,
          outcome
        )
      }

      // Same layout as case 24, with an analytics event in target in place of the parameters.
      26 -> {
        val repository = argument as StripeApiRepository
        val outcome = value as Outcome
        StripeApiRepository.v(
          target as PaymentAnalyticsEvent,
          repository,
          outcome
        )
      }

      // value must be Parcelable, and the Block held in argument is passed through untouched as
      // the second input.
      27 -> {
        val handler = argument as Block
        val args = value as Parcelable
        ConfirmationMediator.b(
          target as ConfirmationMediator,
          handler,
          args
        )
      }

      28 -> {
        val args = argument as ConfirmationHandler.Args
        val data = value as CvcRecollectionData
        CvcRecollectionConfirmationDefinition.a(
          target as CvcRecollectionLauncher,
          args,
          data
        )
      }

      else -> {
        // Every caseIndex not listed above lands here, so an instance built with an unknown number
        // runs this helper and fails at the casts if its objects are not of these types.
        val interceptor = argument as IntentFirstConfirmationInterceptor
        IntentFirstConfirmationInterceptor.b(
          target as PaymentMethodConfirmationOption.Saved,
          interceptor,
          value as ConfirmStripeIntentParamsFactory<*>
        )
      }
    }
  }
}
