package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Logger;

/**
 * Contract for an asset manager that queues loads by file name and type, resolves files through a
 * FileHandleResolver and picks a loader per type and file suffix. Being Disposable, disposing it
 * is expected to release the assets it holds.
 */
public interface IAssetManager extends Disposable {
    /** @param fileName
     * @return whether this asset exists yet */
    public boolean contains (String fileName);

    /** @param type
     * @param fileName
     * @return whether this asset exists yet, takes into account the provided type */
    public boolean contains (String fileName, Class type);

    /** Adds the given asset to the loading queue of the AssetManager. */
    public void load (AssetDescriptor desc);

    /** Adds the asset with the given name and class to the loading queue of the AssetManager.
     * 
     * @param fileName the file name (interpretation depends on {@link AssetLoader})
     * @param type the type of the asset. */
    public <T> void load (String fileName, Class<T> type);

    /** Adds the asset to the loading queue of the AssetManager.
     * 
     * @param fileName the file name (interpretation depends on {@link AssetLoader})
     * @param type the type of the asset.
     * @param parameter parameters for the AssetLoader. */
    public <T> void load (String fileName, Class<T> type, AssetLoaderParameters<T> parameter);

    /** Unloads an asset. If the asset is reference counted, the reference count will be decremented. If the reference count reaches
     * zero, the resources owned by the asset are freed. The asset will be removed from this AssetManager.
     * @param fileName */
    public void unload (String fileName);

    /** @param fileName
     * @return the asset. */
    public <T> T get (String fileName);

    /** @param descriptor the AssetDescriptor with the name and type of the asset
     * @return the asset. */
    public <T> T get (AssetDescriptor<T> descriptor);

    /** @param fileName the file name
     * @param type the type of the asset
     * @return the asset or null */
    public <T> T get (String fileName, Class<T> type);

    /** Returns the path for an asset.
     * 
     * @param asset the asset
     * @return the file name */
    public <T> String getAssetFileName (T asset);

    /** @param fileName the file name of the asset
     * @return whether the asset with the given name is loaded */
    public boolean isLoaded (String fileName);

    /** @param assetDesc the AssetDescriptor with the name and type of the asset
     * @return whether the asset with the given name and type is loaded */
    public boolean isLoaded (AssetDescriptor assetDesc);

    /** @param fileName the file name of the asset
     * @param type the type of the asset
     * @return whether the asset with the given name and type is loaded */
    public boolean isLoaded (String fileName, Class type);

    /** @param fileName
     * @return the reference count of an asset */
    public int getReferenceCount (String fileName);

    /** Sets the reference count of an asset.
     * @param fileName
     * @param refCount */
    public void setReferenceCount (String fileName, int refCount);

    /** @param type
     * @param outArray
     * @return all the assets of the specified type, adding to the given array. */
    public <T> Array<T> getAll (Class<T> type, Array<T> outArray);

    /**
     * Returns the names of every asset this manager currently tracks, as a libgdx Array of file
     * names.
     */
    public Array<String> getAssetNames ();

    /**
     * Returns the file names of the assets the given asset depends on, as recorded when it was
     * loaded.
     */
    public Array<String> getDependencies (String fileName);

    /**
     * Returns the class the asset with the given file name was loaded as, so callers can look it
     * up by name alone and still learn its type.
     */
    public Class getAssetType (String fileName);

    /** Updates the AssetManager for a single task. Returns true if all loading has finished.
     * 
     * @return true if all loading finished */
    public boolean update ();

    /** Updates the AssetManager continuously for the specified number of milliseconds.
     * @param millis the time spent uploading textures/meshes per frame. Can be 0.
     * @return true if all loading finished */
    public boolean update (int millis);

    /** Blocks until all queued assets are loaded. */
    public void finishLoading ();

    /** @return the progress in percent of completion. */
    public float getProgress ();

    /** Sets the {@link AssetLoader} for the given asset type.
     * @param type
     * @param loader */
    public <T, P extends AssetLoaderParameters<T>> void setLoader (Class<T> type, AssetLoader<T, P> loader);

    /** Sets the {@link AssetLoader} for the given asset type and file name suffix.
     * @param type
     * @param suffix
     * @param loader */
    public <T, P extends AssetLoaderParameters<T>> void setLoader (Class<T> type, String suffix, AssetLoader<T, P> loader);

    /**
     * Returns the loader registered for the given asset type without regard to file suffix.
     */
    public <T> AssetLoader getLoader (final Class<T> type);

    /**
     * Returns the loader for the given type that applies to this file name, so a loader set for a
     * matching suffix can be chosen over the default for the type.
     */
    public <T> AssetLoader getLoader (final Class<T> type, final String fileName);

    /** @return the number of loaded assets */
    public int getLoadedAssets ();

    /** @return the number of currently queued assets */
    public int getQueuedAssets ();

    /** Returns a string with stats on the asset manager, e.g. how many assets are loaded, how many assets are queued for
     * loading and how many assets have been loaded all together. */
    public String getDiagnostics ();

    /** Returns the {@link FileHandleResolver} used by this AssetManager. */
    public FileHandleResolver getFileHandleResolver ();

    /** Clears and disposes all assets and the preloading queue. */
    public void clear ();

    /**
     * Sets the listener that is told when loading an asset fails.
     */
    public void setErrorListener (AssetErrorListener listener);

    /**
     * Whether the loading queue has been fully processed; it takes no loading step itself, unlike
     * update.
     */
    public boolean isFinished ();

    public void setLogger (Logger logger);

    public Logger getLogger ();
    
    /**
     * Blocks until the named asset is loaded and returns it, without waiting for the rest of the
     * queue.
     */
    public <T> T finishLoadingAsset (String fileName);
    
    /**
     * Same as the file name form, but the descriptor also carries the asset type.
     */
    public <T> T finishLoadingAsset (AssetDescriptor assetDescriptor);
    
    /**
     * Whether the given asset instance, rather than a file name, is held by this manager.
     */
    public <T> boolean containsAsset (T asset);
    
    /**
     * Same as get by file name, with a flag that controls whether held values are cleared as part
     * of the call.
     */
    public <T> T get (String fileName, boolean clearValues);
    
    public <T> T get (String fileName, Class<T> type, boolean clearValues);
}
