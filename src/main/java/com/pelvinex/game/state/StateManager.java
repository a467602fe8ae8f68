/*
 * Maps service type numbers to class names and creates at most one State instance per class name,
 * on first request. addService records the mapping. getState(int) looks up the name, loads the
 * class by reflection, and returns either the cached instance or a new one that setContext has
 * given main. Failures are printed and yield null.
 */
package com.pelvinex.game.state;

import com.pelvinex.game.matgo01.matgontouch01;

import java.util.HashMap;

public class StateManager {
	
	private HashMap<String, State> states = new HashMap<String, State>();
	private HashMap<Integer, String> services = new HashMap<Integer, String>();

	private matgontouch01 main;

	
	public StateManager(matgontouch01 main) {
		this.main = main;
	}
	
	
	public State getState(int serviceType){

		try {
			State stateClass = null;
			String newPlugin = services.get( serviceType );
		    Class c = null;
			// An unregistered service type leaves c null, so isState fails and null is returned.
			if(newPlugin != null) {
				c = getClassByName( newPlugin );
			}
			if(isState( c )) {
				stateClass = addState( newPlugin, c );				
			}
			
			return stateClass;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private Class getClassByName(String newPlugin) throws ClassNotFoundException {
		return Class.forName(newPlugin);
	}


	private boolean isState(Class c) {
		// A class that implements IState without extending State passes this check. The State cast
		// in addState then throws, the exception is caught, and null is returned.
		return c != null && (State.class.isAssignableFrom(c)||IState.class.isAssignableFrom(c));
	}


	public State addState( String className ){
		State state = null;
		try {
			state = addState( className, getClassByName( className ) );
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			System.out.println("Error adding plugin "+ className + ".");
		}
		return state;
	}
	
	private State addState(String className, Class clazz){
		State state = null;
		// On a cache hit the same instance comes back on every later call, so a state's fields
		// persist between windows.
		if( states.containsKey( className ) ){
			state = getState( className );
		}else{
			try {
				// newInstance needs an accessible no-argument constructor. setContext runs after
				// the instance is cached.
				state = (State)clazz.newInstance();
				states.put(className, state);
				state.setContext(main);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("Error adding plugin "+ className + ".");
				return null;
			}
		}
		return state;
	}
	
	private State getState(String className){
		State plugin = states.get( className );
		return plugin;
	}

	public void addService(int serviceType, String className) {
		this.services.put(serviceType, className);
	}
}
