/*
 * Chooses how Gson-style deserialization creates an instance of a requested type. The first match
 * wins, in this order: a registered InstanceCreator for the exact generic type, one for the raw
 * class, the class's no-argument constructor, a creator chosen by collection or map kind, and
 * finally a fallback creator. Every returned constructor receives this factory.
 */
package com.garsadex.json.internal;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectCreatorFactory {
   private final ReflectionAccessor reflectionAccessor = ReflectionAccessor.getInstance();
   private final Map<Type, InstanceCreator<?>> instanceCreators;

   public ObjectCreatorFactory(Map<Type, InstanceCreator<?>> instanceCreators) {
      this.instanceCreators = instanceCreators;
   }

   public <T> ObjectConstructor<T> create(TypeToken<T> typeToken) {
      Type type = typeToken.getType();
      Class rawType = typeToken.getRawType();
      // Checking the exact type first lets a creator registered for List<String> win over one
      // registered for plain List.
      InstanceCreator typeCreator = this.instanceCreators.get(type);
      if(typeCreator != null) {
         return new CustomTypeObjectCreator(this, typeCreator, type);
      } else {
         InstanceCreator rawTypeCreator = this.instanceCreators.get(rawType);
         if(rawTypeCreator != null) {
            return new CustomRawTypeObjectCreator(this, rawTypeCreator, type);
         } else {
            ObjectConstructor creator = this.getNoArgCreator(rawType);
            if(creator != null) {
               return creator;
            } else {
               creator = this.getTypedCreator(type, rawType);
               return creator != null?creator:this.getFallbackCreator(type, rawType);
            }
         }
      }
   }

   /**
    * getDeclaredConstructor also finds private constructors, and makeAccessible lets those be
    * invoked. Interfaces and classes without a no-argument constructor throw
    * NoSuchMethodException, so null sends create on to the typed and fallback creators.
    */
   private <T> ObjectConstructor<T> getNoArgCreator(Class<? super T> rawType) {
      try {
         Constructor<? super T> constructor = rawType.getDeclaredConstructor(new Class[0]);
         if(!constructor.isAccessible()) {
            this.reflectionAccessor.makeAccessible(constructor);
         }

         return new DefaultConstructorObjectCreator(this, constructor);
      } catch (NoSuchMethodException e) {
         return null;
      }
   }

   /**
    * Within each family the more specific interface is tested first, because a sorted set also
    * passes the Set test. EnumSet is the only collection creator that receives the full type,
    * since it needs the element enum.
    */
   private <T> ObjectConstructor<T> getTypedCreator(Type type, Class<? super T> rawType) {
      if(Collection.class.isAssignableFrom(rawType)) {
         if(SortedSet.class.isAssignableFrom(rawType)) {
            return new SortedSetCreator(this);
         }

         if(EnumSet.class.isAssignableFrom(rawType)) {
            return new EnumSetCreator(this, type);
         }

         if(Set.class.isAssignableFrom(rawType)) {
            return new SetCreator(this);
         }

         if(Queue.class.isAssignableFrom(rawType)) {
            return new QueueCreator(this);
         }

         return new CollectionCreator(this);
      }

      if(Map.class.isAssignableFrom(rawType)) {
         // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it extends
         // both.
         if(ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
            return new ConcurrentNavigableMapCreator(this);
         }

         if(ConcurrentMap.class.isAssignableFrom(rawType)) {
            return new ConcurrentMapCreator(this);
         }

         if(SortedMap.class.isAssignableFrom(rawType)) {
            return new SortedMapCreator(this);
         }

         // maps whose declared key type is not a String
         if(type instanceof ParameterizedType && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType)type).getActualTypeArguments()[0]).getRawType())) {
            return new NonStringKeyMapCreator(this);
         }

         return new MapCreator(this);
      }

      // Returning null here means the type is neither a collection nor a map, so create uses the
      // fallback creator.
      return null;
   }

   private <T> ObjectConstructor<T> getFallbackCreator(Type type, Class<? super T> rawType) {
      return new FallbackObjectCreator(this, rawType, type);
   }

   @Override
   public String toString() {
      return this.instanceCreators.toString();
   }
}
