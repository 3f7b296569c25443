/*
 * Builds and caches expression runtimes keyed by a string id. createRuntime picks an owner
 * runtime, and if the component adds no variables, providers or functions it reuses that owner;
 * otherwise it builds a child runtime with its own variable builder, function registry and
 * provider evaluator. Each new runtime goes into runtimeMap, runtimeRegistry and runtimeStore, and
 * is then started. resolveRuntime returns a stored runtime for an id before creating one, and
 * updateRuntime swaps the runtime behind an id when the transferred scope changes. rootRuntime
 * must be set before any runtime is created without another owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RuntimeResolver {

    public final Evaluator config;
    public final ErrorReporter logger;
    public final ActionHandler scopeFactory;

    /**
     * Last-resort owner in createRuntime; while it is null, a request with no other owner is
     * reported and yields null.
     */
    public NodeKey rootRuntime;
    /**
     * Maps each ScopedRuntime built here to its NodeKey. Entries are added only in createRuntime,
     * which is what getRuntime reads back.
     */
    public final LinkedHashMap runtimeMap;
    public final RuntimeRegistry runtimeRegistry;
    public final ContainerRecord runtimeStore;
    public final kotlin.Lazy lazyFactory;
    public boolean initialized;

    public RuntimeResolver(Evaluator config, ErrorReporter logger, ActionHandler scopeFactory) {
        super();
        this.config = config;
        this.logger = logger;
        this.scopeFactory = scopeFactory;
        runtimeMap = new LinkedHashMap();
        runtimeRegistry = new RuntimeRegistry();
        runtimeStore = new ContainerRecord((byte) 11);
        DispatchingLambda creator = new DispatchingLambda(this, (byte) 9);
        // Created on the first getValue in createRuntime and then reused by every scoped runtime
        // built afterwards.
        lazyFactory = kotlin.LazyKt.lazy(creator);
    }

    // Bit 4 of bits drops the transferred scope, bit 8 drops the parent runtime.
    public static NodeKey resolveRuntime(RuntimeResolver resolver, String id, Component component, BindingScope transferredScope, NodeKey parentRuntime, int bits) {
        // Example: bits 12 clears both arguments, so createRuntime falls back to rootRuntime as
        // the owner.
        if ((bits & 4) != 0) transferredScope = null;
        NodeKey transferredRuntime = (bits & 8) != 0 ? null : parentRuntime;
        resolver.getClass();
        id.getClass();
        component.getClass();
        ContainerRecord store = resolver.runtimeStore;
        store.getClass();
        // The store's secondary map holds a TreeNode2 per id. An existing record wins, so
        // component and scopes are ignored for an id already stored.
        LinkedHashMap registry = (LinkedHashMap) store.secondary;
        TreeNode2 record = (TreeNode2)registry.get(id);
        if (record != null) {
            return record.runtime;
        }
        return resolver.createRuntime(id, component, null, transferredScope, transferredRuntime);
    }

    public final NodeKey createRuntime(String id, Component component, NodeKey ownerRuntime, BindingScope transferredScope, NodeKey transferredRuntime) {
        ErrorReporter logger = this.logger;
        NodeKey owner;
        // Owner precedence is ownerRuntime, then transferredRuntime, then the runtime registered
        // for transferredScope, then rootRuntime.
        if (ownerRuntime == null) {
            owner = transferredRuntime;
            if (owner == null) {
                if (transferredScope != null) {
                    owner = getRuntime(transferredScope);
                } else owner = null;
                if (owner == null) {
                    owner = rootRuntime;
                    if (owner == null) {
                        logger.report(new AssertionError("Root runtime is not specified."));
                        return null;
                    }
                }
            }
        } else owner = ownerRuntime;
        NodeKey transferred = transferredRuntime;
        // The transferred runtime follows the same fallback without the root, so it may stay null.
        if (transferredRuntime == null) {
            if (transferredScope != null) {
                transferred = getRuntime(transferredScope);
            } else transferred = null;
        }
        ArrayList exportedVars;
        if (component != null) {
            List vars = component.value().getVariables();
            if (vars != null) {
                Iterable list = (Iterable)vars;
                // Presized to the variables list size, or 10 if the size is unknown.
                exportedVars = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                for (Object next : list) {
                    exportedVars.add(SharedHelpers.toConcreteFlow((ResultBase)next));
                }
            } else exportedVars = null;
        } else exportedVars = null;
        List providers = component != null ? component.value().getProviders() : null;
        List functionDefs = component != null ? component.value().getFunctionDefs() : null;
        ContainerRecord store = runtimeStore;
        // A component adding nothing gets no new runtime: the owner is recorded under this id,
        // started, and returned.
        if ((exportedVars == null || exportedVars.isEmpty()) && (providers == null || providers.isEmpty()) && (functionDefs == null || functionDefs.isEmpty())) {
            store.addNode(owner, transferred, id);
            owner.start();
            return owner;
        }
        ObjectBinding owningScope = owner.context;
        // Variable builder layered on the owner's context, so the new runtime starts from the
        // owner's variables plus the exported ones.
        ExpressionBuilder factory = new ExpressionBuilder(owningScope);
        if (exportedVars != null && !exportedVars.isEmpty()) {
            for (Object next : (Iterable)exportedVars) {
                factory.add((cq7)next);
            }
        }
        ScopeHolder baseHolder = owner.holder;
        if (functionDefs != null && !functionDefs.isEmpty()) {
            functionDefs.getClass();
            Iterable definitions = (Iterable)functionDefs;
            ArrayList mapped = new ArrayList(CollectionSizes.collectionSizeOrDefault(definitions, 10));
            for (Object next : definitions) {
                FunctionDefinition definition = (FunctionDefinition)next;
                ArrayList argumentNames = new ArrayList();
                ArrayList argumentSpecs = new ArrayList();
                for (Object item : (List)definition.arguments) {
                    FunctionParam argument = (FunctionParam)item;
                    argumentNames.add(argument.name);
                    argumentSpecs.add(new FunctionArgument(Utf8Utils2.toEvaluableType(argument.type)));
                }
                // Argument names and types are collected in declaration order, so position i of
                // argumentSpecs matches position i of argumentNames.
                mapped.add(new UserFunction(definition.name, argumentSpecs, Utf8Utils2.toEvaluableType(definition.resultType), argumentNames, definition.body));
            }
            baseHolder.getClass();
            // Wraps the owner's holder together with a registry of the new functions in a fresh
            // ScopeHolder; the owner keeps its own holder unchanged.
            ListHolder delegate = new ListHolder(new FunctionRegistry(mapped), baseHolder);
            baseHolder = new ScopeHolder(delegate);
        }
        // Context factory and callback factory come from the shared config, so only the variable
        // builder and holder differ per runtime.
        ContextFactory ctxFactory = (ContextFactory)((AppComponentHolder)config.components).secondary;
        Evaluator callbackFactory = (Evaluator)((AppComponentHolder)config.components).quaternary;
        AppComponentHolder holder = new AppComponentHolder(factory, ctxFactory, baseHolder, callbackFactory);
        Evaluator callbackHolder = new Evaluator(holder, (byte)21);
        // The runtime name joins this id with the owner's key id; for example, "card" under owner
        // "root" becomes "card/root".
        ScopedRuntime scopedRuntime = new ScopedRuntime(id + "/" + owner.key.id, this, factory, callbackHolder, logger, (TaggedValue2)lazyFactory.getValue());
        ChainEvaluator methodInvoker;
        // A provider evaluator exists only when the component declares providers; otherwise the
        // NodeKey gets null.
        if (providers != null && !providers.isEmpty()) {
            methodInvoker = new ChainEvaluator(factory, scopedRuntime, callbackHolder, logger, scopeFactory);
            methodInvoker.setDefinitions(providers);
        } else methodInvoker = null;
        NodeKey runtime = new NodeKey(scopedRuntime, factory, methodInvoker, baseHolder, this);
        id.getClass();
        // Registration happens before start, so getRuntime on the new ScopedRuntime already finds
        // this runtime while it starts.
        runtimeMap.put(scopedRuntime, runtime);
        runtimeRegistry.register(runtime);
        store.addNode(runtime, transferred, id);
        runtime.start();
        return runtime;
    }

    public final NodeKey getRuntime(BindingScope expressionContext) {
        // Returns null for a scope that createRuntime never registered.
        expressionContext.getClass();
        return (NodeKey) runtimeMap.get(expressionContext);
    }

    public final NodeKey updateRuntime(String id, Component component, BindingScope transferredScope, BindingScope ownerScope) {
        id.getClass();
        transferredScope.getClass();
        ContainerRecord store = runtimeStore;
        store.getClass();
        NodeKey existing = null;
        LinkedHashMap runtimes = (LinkedHashMap) store.secondary;
        TreeNode2 entry = (TreeNode2)runtimes.get(id);
        if (entry != null) {
            existing = entry.runtime;
        }
        // The stored runtime is kept when its key equals transferredScope, so repeated updates
        // with the same scope create nothing.
        if (transferredScope.equals(existing != null ? existing.key : null)) {
            return existing;
        }

        // The runtime for transferredScope becomes the owner of the replacement; a missing one is
        // reported and yields null.
        final NodeKey runtime = getRuntime(transferredScope);
        if (runtime == null) {
            AssertionError e = new AssertionError("ExpressionResolverImpl didn't call RuntimeStore#putRuntime on create.");
            logger.report(e);
            return null;
        }
        if (existing != null) {
            // Runs a DescriptorPrinter built on the store over entries matching the old runtime
            // and this id before the replacement is added under the same id.
            store.forEachMatching(
                    existing,
                    id,
                    new DescriptorPrinter(store, (byte)21)
            );
        }
        // Here ownerScope goes in as the transferred scope, while the runtime found for
        // transferredScope is the owner.
        return createRuntime(id, component, runtime, ownerScope, null);
    }
}
